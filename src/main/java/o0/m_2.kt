/* Compose's Composer.materialize(modifier): composed modifiers resolved for the node being emitted. */
package o0

import androidx.compose.ui.materialize
import app.coroutine.impl.r_2

object m_2 {
    @JvmStatic
    fun b(composer: r_2, modifier: l_2): l_2 = l_2(composer.c.materialize(modifier.m))
}
