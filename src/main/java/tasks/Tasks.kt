/* kotlinx.coroutines' GlobalScope and the background dispatcher (Dispatchers.Default) under the names the files read. */
package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

@OptIn(DelicateCoroutinesApi::class)
object GlobalTaskScope : CoroutineScope by GlobalScope

object TaskDispatchers {
    @JvmField
    val BACKGROUND: x3.j_2 = q4.c0_2.a
}
