/*
 * kotlinx.coroutines' MutableSharedFlow under the name the files hold one by: a(value) emits,
 * h(action) collects each value.
 */
package t4

import kotlinx.coroutines.flow.MutableSharedFlow

class w_2<T>(private val flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow {

    suspend fun a(value: T) = flow.emit(value)

    suspend fun h(action: suspend (T) -> Unit): Nothing = flow.collect { action(it) }
}
