/* kotlinx.coroutines' MutableStateFlow under the name the files hold one by: i(expect, update) updates it. */
package t4

import kotlinx.coroutines.flow.MutableStateFlow

class g0_2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {

    /** Sets update when expect is null, else only while the value is still expect. */
    fun i(expect: T?, update: T): Boolean {
        if (expect == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet(expect, update)
    }
}
