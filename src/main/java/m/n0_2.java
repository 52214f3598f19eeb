/* Compose foundation's MutatePriority as the files hold it: the real priority in real. */
package m;

import androidx.compose.foundation.MutatePriority;

public final class n0_2 {
    public final MutatePriority real;

    public n0_2(MutatePriority real) {
        this.real = real;
    }
}
