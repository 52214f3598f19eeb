/* Compose's MutableState under the name the files hold one by. */
package app.coroutine.impl

import androidx.compose.runtime.MutableState

class k1_2<T>(private val state: MutableState<T>) : e1_2<T>, MutableState<T> by state
