/* Compose's Composer.Empty, the value rememberedValue() gives for a slot not yet written. */
package app.coroutine.impl;

import androidx.compose.runtime.Composer;

public final class m_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private m_2() {
    }
}
