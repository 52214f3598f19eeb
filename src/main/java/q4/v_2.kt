/* kotlinx.coroutines.CoroutineScope under the name the files cast a block's receiver to; i() is its context. */
package q4

import kotlinx.coroutines.CoroutineScope

interface v_2 : CoroutineScope {
    fun i(): x3.j_2 = x3.j_2.of(coroutineContext)
}
