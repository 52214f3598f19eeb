/* ComposeUiNode: b is its companion, which holds the node factory and setters. */
package k1;

import androidx.compose.ui.node.ComposeUiNode;

public final class g_2 {
    public static final ComposeUiNode.Companion b = ComposeUiNode.Companion;

    private g_2() {
    }
}
