/*
 * kotlinx.coroutines' standalone coroutines (what launch starts), which the library keeps private: a failure goes
 * to the context's handler; the lazy one runs its block when it is started.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
open class StandaloneCoroutine(context: CoroutineContext, active: Boolean) : AbstractCoroutine<Unit>(context, true, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}

class LazyStandaloneCoroutine(context: CoroutineContext, private val block: Any) : StandaloneCoroutine(context, false) {
    @Suppress("UNCHECKED_CAST")
    override fun onStart() {
        (block as suspend CoroutineScope.() -> Unit).createCoroutine(this, this).resume(Unit)
    }
}
