/* material3's Text(String, ...) in its compiled form, less the arguments the files never pass; $changed and $default go through as given. */
package y

import androidx.compose.ui.text.font.FontWeight
import app.coroutine.impl.r_2
import composition.Compiled
import o0.l_2
import s1.b0_2

object h0_2 {
    private val text = Compiled.method("androidx.compose.material3.TextKt", "Text--4IGK_g", String::class.java)

    @JvmStatic
    fun b(
        value: String, modifier: l_2?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: b0_2?,
        composer: r_2, changed: Int, default: Int,
    ) {
        text.invokeWithArguments(value, modifier?.m, color, fontSize, null, fontWeight, null, letterSpacing, null, null,
            lineHeight, overflow, softWrap, maxLines, minLines, null, style?.s, composer.c, changed, 0, default)
    }
}
