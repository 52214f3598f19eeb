/* Compose UI helpers under the name the files call: Int.sp (C, packed), invalidateDraw (D). */
package j4;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class a_2 {
    private a_2() {
    }

    public static long C(int value) {
        return TextUnitKt.getSp(value);
    }

    // Members SuspendBlock calls
    /** invalidateDraw(node): the node draws again on the next frame. */
    public static void D(DrawModifierNode node) {
        DrawModifierNodeKt.invalidateDraw(node);
    }
}
