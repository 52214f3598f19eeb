/*
 * Compose foundation's BringIntoViewResponderNode as the files read it: q is its responder, a
 * ContentInViewNode whose request queue sits in t.a_3. The node's checks and scroll animation are private
 * to foundation, so n0 and o0 cannot run.
 */
package s;

import androidx.compose.runtime.collection.MutableVector;

public final class d_2 {
    public final Responder q;

    public d_2(Responder q) {
        this.q = q;
    }

    /** ContentInViewNode: t its requests, x the viewport size, y whether its scroll animation runs. */
    public static final class Responder {
        public final Requests t = new Requests();
        public long x;
        public boolean y;

        public boolean n0(u0.d_2 rect, long viewportSize) {
            throw new t3.f_2("ContentInViewNode.isMaxVisible is private to Compose foundation");
        }

        public void o0() {
            throw new t3.f_2("ContentInViewNode.launchAnimation is private to Compose foundation");
        }
    }

    /** BringIntoViewRequestPriorityQueue: its requests in a_3. */
    public static final class Requests {
        public final Vector a_3 = new Vector();
    }

    /** Compose's MutableVector: d its content, f its size, a(index, element) inserts. */
    public static final class Vector {
        public final MutableVector<Object> real = new MutableVector<>(new Object[16], 0);

        public Object[] getD() {
            return real.getContent();
        }

        public int getF() {
            return real.getSize();
        }

        public void a(int index, Object element) {
            real.add(index, element);
        }
    }
}
