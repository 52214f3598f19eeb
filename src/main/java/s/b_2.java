/*
 * The bounds function BringIntoViewResponderNode hands its responder (its local rect of a child): c() gives
 * the rect or null. It maps through the node's layout coordinates, private to Compose foundation.
 */
package s;

public final class b_2 implements g4.a_2 {
    public final d_2 node;
    public final k1.a1_2 child;
    public final g4.a_2 bounds;

    public b_2(d_2 node, k1.a1_2 child, g4.a_2 bounds) {
        this.node = node;
        this.child = child;
        this.bounds = bounds;
    }

    @Override
    public Object c() {
        throw new t3.f_2("BringIntoViewResponderNode's local rect is private to Compose foundation");
    }
}
