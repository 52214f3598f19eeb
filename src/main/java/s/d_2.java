/*
 * Compose foundation's BringIntoViewResponderNode as the files read it: q is its responder, a
 * ContentInViewNode whose request queue sits in t.a_3. The node's checks and scroll animation are private
 * to foundation, so n0 and o0 cannot run.
 */
package s;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.geometry.Rect;
import kotlin.NotImplementedError;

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

        public boolean n0(Rect rect, long viewportSize) {
            throw new NotImplementedError("ContentInViewNode.isMaxVisible is private to Compose foundation");
        }

        public void o0() {
            throw new NotImplementedError("ContentInViewNode.launchAnimation is private to Compose foundation");
        }
    }

    /** BringIntoViewRequestPriorityQueue: its requests in a_3. */
    public static final class Requests {
        public final MutableVector<Object> a_3 = new MutableVector<>(new Object[16], 0);
    }
}
