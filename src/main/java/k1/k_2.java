/* ComposeUiNode.Companion.Constructor, the factory of a layout node, as the files hold it. */
package k1;

import kotlin.jvm.functions.Function0;

public final class k_2 {
    public final Function0 f;

    public k_2(Function0 f) {
        this.f = f;
    }
}
