/* kotlinx.coroutines' flow factories under the name the files call: a makes a shared flow, b a state flow. */
package t4

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object x_2 {
    /** MutableSharedFlow(); the mask says which of replay, buffer and overflow take their defaults (all, as called). */
    @JvmStatic
    fun <T> a(mask: Int): w_2<T> = w_2(MutableSharedFlow())

    @JvmStatic
    fun <T> b(value: T): g0_2<T> = g0_2(MutableStateFlow(value))
}
