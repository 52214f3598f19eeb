/* Compose's Color.Gray (c), packed. */
package v0

import androidx.compose.ui.graphics.Color

object s_2 {
    @JvmField
    val c = Color.Gray.value.toLong()
}
