/* Modifier (the companion, a) and Modifier.padding in dp under the names the files call. */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import o0.l_2

object a_2 {
    @JvmField
    val a = l_2(Modifier)

    /** padding(all), the dp as the files give it. */
    @JvmStatic
    fun c(modifier: l_2, all: Int): l_2 = l_2(modifier.m.padding(all.dp))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun d(modifier: l_2, horizontal: Float, vertical: Float): l_2 = l_2(modifier.m.padding(horizontal.dp, vertical.dp))
}
