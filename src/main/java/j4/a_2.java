/* Compose's Int.sp (C), packed. */
package j4;

import androidx.compose.ui.unit.TextUnitKt;

public final class a_2 {
    private a_2() {
    }

    public static long C(int value) {
        return TextUnitKt.getSp(value);
    }
}
