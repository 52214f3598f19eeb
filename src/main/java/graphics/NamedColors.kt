/* Compose's Color.Gray, packed. */
package graphics

import androidx.compose.ui.graphics.Color

object NamedColors {
    /**
     * A static field Java reads directly: Color.Gray's packed bits as Long.
     */
    @JvmField
    val gray = Color.Gray.value.toLong()
}
