/* A bringIntoView request of Compose foundation's ContentInViewNode: a gives its bounds, b is the waiting continuation. */
package n;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class h_2 {
    public final s.b_2 a;
    public final CancellableContinuationImpl<Object> b;

    public h_2(s.b_2 a, CancellableContinuationImpl<Object> b) {
        this.a = a;
        this.b = b;
    }
}
