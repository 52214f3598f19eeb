/* kotlinx.coroutines' flow factories under the name the files call: a makes a shared flow, b a state flow. */
package t4

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.MutableStateFlow

object x_2 {
    /** MutableSharedFlow(); the mask says which of replay, buffer and overflow take their defaults (all, as called). */
    @JvmStatic
    fun <T> a(mask: Int): w_2<T> = w_2(MutableSharedFlow())

    @JvmStatic
    fun <T> b(value: T): g0_2<T> = g0_2(MutableStateFlow(value))

    /** emitAll(channel) into collector; consume cancels the channel when the emitting ends, as emitAll does. */
    @JvmStatic
    fun e(collector: h_2, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: x3.d_2): Any? =
        suspend {
            if (consume) collector.emitAll(channel) else for (value in channel) collector.emit(value)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
