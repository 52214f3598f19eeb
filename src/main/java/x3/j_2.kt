/*
 * A kotlin.coroutines.CoroutineContext as the files hold it: g(key) reads an element, q(other) adds
 * a context. of() wraps a context once, giving the one instance for the empty context and the default
 * dispatcher, so that the files' identity checks hold.
 */
package x3

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers

open class j_2(@JvmField val real: CoroutineContext) {

    fun g(key: CoroutineContext.Key<*>): Any? = real[key]

    fun q(other: j_2): j_2 = of(real + other.real)

    companion object {
        @JvmStatic
        fun of(context: CoroutineContext): j_2 = when {
            context === EmptyCoroutineContext -> k_2.d
            context === Dispatchers.Default -> q4.c0_2.a
            else -> j_2(context)
        }
    }
}
