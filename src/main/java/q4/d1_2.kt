/* kotlinx.coroutines' lazy standalone coroutine (launch with a lazy start): the block runs when it is started. */
package q4

import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

class d1_2(context: x3.j_2, private val block: Any) : j1_2(context, false) {
    @Suppress("UNCHECKED_CAST")
    override fun onStart() {
        (block as suspend CoroutineScope.() -> Unit).createCoroutine(this, this).resume(Unit)
    }
}
