/* material3's Typography built by its default-arguments constructor: the twelve styles after the three display ones,
 * mask saying which of its 15 take their defaults. */
package material

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import composition.Compiled
import text.TextStyleSpec

class TypeScale(
    headlineLarge: TextStyleSpec, headlineMedium: TextStyleSpec, headlineSmall: TextStyleSpec, titleLarge: TextStyleSpec,
    titleMedium: TextStyleSpec, titleSmall: TextStyleSpec, bodyLarge: TextStyleSpec, bodyMedium: TextStyleSpec,
    bodySmall: TextStyleSpec, labelLarge: TextStyleSpec, labelMedium: TextStyleSpec, labelSmall: TextStyleSpec, mask: Int,
) {
    @JvmField
    val typography = constructor.invokeWithArguments(null, null, null, headlineLarge.style, headlineMedium.style,
        headlineSmall.style, titleLarge.style, titleMedium.style, titleSmall.style, bodyLarge.style, bodyMedium.style,
        bodySmall.style, labelLarge.style, labelMedium.style, labelSmall.style, mask, null) as Typography

    private companion object {
        val constructor = Compiled.defaults(Typography::class.java, *Array(15) { TextStyle::class.java })
    }
}
