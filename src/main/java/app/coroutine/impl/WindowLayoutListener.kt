/* The window-layout listener of androidx.window's windowLayoutInfo flow: each value it gets is sent to the flow. */
package app.coroutine.impl

import androidx.core.util.Consumer
import kotlinx.coroutines.channels.ProducerScope

class WindowLayoutListener(private val scope: ProducerScope<Any?>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        scope.trySend(value)
    }
}
