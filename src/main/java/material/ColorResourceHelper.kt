/* material3's ColorResourceHelper: a colour resource of the context's theme, packed. */
package material

import android.content.Context
import androidx.compose.ui.graphics.Color

object ColorResourceHelper {
    fun getColor(context: Context, id: Int): Long = Color(context.resources.getColor(id, context.theme)).value.toLong()
}
