/* Compose's MutableState interface under the name the files cast to (k1_2 is one). */
package app.coroutine.impl

import androidx.compose.runtime.MutableState

interface e1_2<T> : MutableState<T>
