/* kotlin.coroutines.EmptyCoroutineContext under the name the files read. */
package x3

import kotlin.coroutines.EmptyCoroutineContext

class k_2 private constructor() : j_2(EmptyCoroutineContext) {
    companion object {
        @JvmField
        val d = k_2()
    }
}
