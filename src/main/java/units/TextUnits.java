/* Compose's Int.sp and Double.sp, packed. */
package units;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {
    private TextUnits() {
    }

    public static long fromInt(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long fromDouble(double value) {
        return TextUnitKt.getSp(value);
    }
}
