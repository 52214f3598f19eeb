/* One of ComposeUiNode's setters (ComposeUiNode.Companion.SetModifier and the others): block(node, value). */
package k1;

import kotlin.jvm.functions.Function2;

public final class e_2 {
    public final Function2 f;

    public e_2(Function2 f) {
        this.f = f;
    }
}
