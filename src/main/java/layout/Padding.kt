/* Compose's Modifier.padding in dp (the Dp forms, which Java can't call), the dp as the files give it. */
package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Padding {
    /** padding(all). */
    @JvmStatic
    fun all(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
}
