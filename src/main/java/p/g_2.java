/* Compose's Arrangement.Start (a) and Arrangement.Top (b). */
package p;

import androidx.compose.foundation.layout.Arrangement;

public final class g_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();

    private g_2() {
    }
}
