/* The window-layout listener of androidx.window's windowLayoutInfo flow: each value it gets is sent to the flow. */
package f3

import androidx.core.util.Consumer
import kotlinx.coroutines.channels.ProducerScope

class i_2(private val scope: ProducerScope<Any?>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        scope.trySend(value)
    }
}
