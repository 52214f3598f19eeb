/*
 * kotlinx.coroutines' MutableSharedFlow under the name the files hold one by: a(value) emits,
 * h(action) collects each value.
 */
package t4

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow

class w_2<T>(private val flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow {

    suspend fun a(value: T) = flow.emit(value)

    suspend fun h(action: suspend (T) -> Unit): Nothing = flow.collect { action(it) }

    companion object {
        /** SharedFlowImpl.collect as its static form: flow, collector, continuation. */
        @JvmStatic
        fun k(flow: w_2<*>, collector: h_2, continuation: x3.d_2): Any? =
            suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
