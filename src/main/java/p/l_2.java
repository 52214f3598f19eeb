/* Compose's columnMeasurePolicy for a column whose children start at the left. */
package p;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

import app.coroutine.impl.r_2;

public final class l_2 {
    private l_2() {
    }

    public static m_2 a(Arrangement.Vertical arrangement, r_2 composer, int changed) {
        return new m_2(ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer.c, changed));
    }
}
