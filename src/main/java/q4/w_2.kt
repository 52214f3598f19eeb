/* kotlinx.coroutines' builders under the name the files call: n is launch, f combines two contexts, c is coroutineScope, w withContext. */
package q4

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext

object w_2 {
    /** launch: bit 1 of mask leaves out context, bit 2 the start (default). */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun n(scope: CoroutineScope, context: x3.j_2?, block: Any, mask: Int): t0_2 {
        val added = if (mask and 1 != 0) EmptyCoroutineContext else context!!.real
        val coroutine = j1_2(x3.j_2.of(scope.newCoroutineContext(added)), true)
        coroutine.d0(1, coroutine, block)
        return coroutine
    }

    @JvmStatic
    fun f(first: x3.j_2, second: x3.j_2?, isNewCoroutine: Boolean): x3.j_2 =
        x3.j_2.of(if (second == null) first.real else first.real + second.real)

    /** coroutineScope(block): block runs with a child scope; this returns once it and its children end. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(block: Any, continuation: x3.d_2): Any? =
        suspend { coroutineScope(block as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(continuation)

    /** withContext(context, block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun w(context: x3.j_2, block: Any, continuation: x3.d_2): Any? =
        suspend { withContext(context.real, block as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(continuation)
}
