/* Compose's ScopeUpdateScope (what endRestartGroup returns): the block set here re-runs the group on a wrapped composer. */
package composition

import androidx.compose.runtime.ScopeUpdateScope
import app.coroutine.impl.r_2

class RestartScope(scope: ScopeUpdateScope) {
    @JvmField var block: Function2<Any?, Any?, Any?>? = null

    init {
        scope.updateScope { composer, changed -> block?.invoke(r_2(composer), changed) }
    }
}
