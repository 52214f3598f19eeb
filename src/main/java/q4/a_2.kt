/*
 * kotlinx.coroutines.AbstractCoroutine under the name the files hold one by. d0(start, receiver, block)
 * starts it: start is CoroutineStart's ordinal plus one (1 default, 2 lazy, 3 atomic, 4 undispatched).
 */
package q4

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
abstract class a_2(context: x3.j_2, active: Boolean) : AbstractCoroutine<Unit>(context.real, true, active), v_2, t0_2 {

    @Suppress("UNCHECKED_CAST")
    fun d0(start: Int, receiver: Any?, block: Any) {
        start(CoroutineStart.entries[start - 1], receiver, block as suspend Any?.() -> Unit)
    }
}
