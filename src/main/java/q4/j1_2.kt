/* kotlinx.coroutines' standalone coroutine (what launch starts): its failure goes to the context's handler. */
package q4

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
open class j1_2(context: x3.j_2, active: Boolean) : a_2(context, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
