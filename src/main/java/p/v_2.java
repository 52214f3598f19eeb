/* Compose's rowMeasurePolicy for a row whose children are centred vertically. */
package p;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

import app.coroutine.impl.r_2;

public final class v_2 {
    private v_2() {
    }

    public static w_2 a(Arrangement.Horizontal arrangement, r_2 composer, int changed) {
        return new w_2(RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer.c, changed));
    }
}
