/* A ColumnScope as the files hold one; a is the plain one (ColumnScopeInstance). */
package p;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class n_2 {
    public static final n_2 a = new n_2(ColumnScopeInstance.INSTANCE);
    public final ColumnScope s;

    public n_2(ColumnScope s) {
        this.s = s;
    }
}
