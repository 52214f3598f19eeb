/* A RowScope as the files hold one; a() is Modifier.weight(1f) of a row's child. */
package p;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class x_2 {
    public final RowScope s;

    public x_2(RowScope s) {
        this.s = s;
    }

    public static o0.l_2 a() {
        return new o0.l_2(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true));
    }
}
