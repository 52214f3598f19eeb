/* material3's LocalTypography (MaterialTheme.typography), read as a y.j0_2. */
package y;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import app.coroutine.impl.u2_2;

public final class k0_2 {
    public static final u2_2 a = new u2_2(TypographyKt.getLocalTypography(), typography -> new j0_2((Typography) typography));

    private k0_2() {
    }
}
