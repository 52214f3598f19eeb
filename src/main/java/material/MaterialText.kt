/* material3's Text(String, ...) in its compiled form, less the arguments the files never pass; $changed and $default go through as given. */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import composition.Compiled

object MaterialText {
    private val text = Compiled.method("androidx.compose.material3.TextKt", "Text--4IGK_g", String::class.java)

    @JvmStatic
    fun Text(
        value: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, default: Int,
    ) {
        text.invokeWithArguments(value, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null, null,
            lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, 0, default)
    }
}
