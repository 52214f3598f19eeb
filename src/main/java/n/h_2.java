/* A bringIntoView request of Compose foundation's ContentInViewNode: a gives its bounds, b is the waiting continuation. */
package n;

public final class h_2 {
    public final s.b_2 a;
    public final q4.f_2 b;

    public h_2(s.b_2 a, q4.f_2 b) {
        this.a = a;
        this.b = b;
    }
}
