/* Compose UI node helpers under the name the files call. */
package j4;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;

public final class a_2 {
    private a_2() {
    }

    // SuspendBlock members (issue 8)
    /** invalidateDraw(node): the node draws again on the next frame. */
    public static void D(DrawModifierNode node) {
        DrawModifierNodeKt.invalidateDraw(node);
    }
}
