/* kotlinx.coroutines' DisposableHandle as the files hold it: e() disposes the real handle. */
package q4;

import kotlinx.coroutines.DisposableHandle;

public final class d0_2 {
    public final DisposableHandle real;

    public d0_2(DisposableHandle real) {
        this.real = real;
    }

    public void e() {
        real.dispose();
    }
}
