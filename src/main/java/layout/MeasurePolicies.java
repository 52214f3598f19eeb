/* Compose's columnMeasurePolicy for a column whose children start at the left (a composable, which Kotlin can't call with its composer). */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    public static MeasurePolicy column(Arrangement.Vertical arrangement, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, changed);
    }
}
