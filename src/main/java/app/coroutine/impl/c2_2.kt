/*
 * The block Compose's Recomposer runs under its recomposition runner (suspend CoroutineScope.(parent frame
 * clock) -> Unit): b(scope, clock, continuation) runs it with the real clock.
 */
package app.coroutine.impl

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope

class c2_2(private val block: suspend CoroutineScope.(MonotonicFrameClock) -> Unit) {
    fun b(scope: CoroutineScope, clock: a1_2, continuation: x3.d_2): Any? =
        suspend { scope.block(clock.real) }.startCoroutineUninterceptedOrReturn(continuation)
}
