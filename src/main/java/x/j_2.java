/* material-ripple's RippleAnimation as the files hold it: a(continuation) runs its animate(). */
package x;

import androidx.compose.material.ripple.RippleAnimation;

public final class j_2 {
    public final RippleAnimation real;

    public j_2(RippleAnimation real) {
        this.real = real;
    }

    public Object a(x3.d_2 continuation) {
        return real.animate(continuation);
    }
}
