/* material3's LocalColorScheme (MaterialTheme.colorScheme), read as a y.k_2. */
package y;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import app.coroutine.impl.u2_2;

public final class m_2 {
    public static final u2_2 a = new u2_2(ColorSchemeKt.getLocalColorScheme(), scheme -> new k_2((ColorScheme) scheme));

    private m_2() {
    }
}
