/* Compose's RoundedCornerShape(size.dp). */
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    /**
     * Applies one dp radius, from the integer size, to all four corners.
     */
    @JvmStatic
    fun ofSize(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
