/* Compose's TextStyle built by its default-arguments constructor: font size, weight, letter spacing and line height
 * given (packed), mask saying which of its 24 parameters take their defaults. */
package text

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.font.FontWeight
import composition.Compiled

/**
 * Only fontSize, fontWeight, letterSpacing and lineHeight come from the caller, at positions 2, 3,
 * 8 and 18. Every other slot gets a zero or null placeholder, so mask has to mark each of those
 * parameters as taking its default.
 */
class TextStyleSpec(fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, lineHeight: Long, mask: Int) {
    /**
     * style is built once, when the spec is constructed. TypeScale passes it into its Typography
     * slot.
     */
    @JvmField
    val style = constructor.invokeWithArguments(0L, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null, null,
        0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, mask, null) as TextStyle

    private companion object {
        private val J = Long::class.javaPrimitiveType!!
        private val I = Int::class.javaPrimitiveType!!
        /**
         * The constructor handle is looked up once in the companion, and every TextStyleSpec
         * shares it.
         */
        val constructor = Compiled.defaults(TextStyle::class.java, J, J, FontWeight::class.java, FontStyle::class.java,
            FontSynthesis::class.java, FontFamily::class.java, String::class.java, J, BaselineShift::class.java,
            TextGeometricTransform::class.java, LocaleList::class.java, J, TextDecoration::class.java, Shadow::class.java,
            DrawStyle::class.java, I, I, J, TextIndent::class.java, PlatformTextStyle::class.java, LineHeightStyle::class.java, I, I,
            TextMotion::class.java)
    }
}
