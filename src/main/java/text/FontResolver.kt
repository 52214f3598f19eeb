/* Compose's FontFamily.Resolver: resolve takes a family at a weight, style and synthesis (the packed ints). */
@file:Suppress("INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult

/** FontSynthesis values in the order of their packed ints (None 0, All 1, Weight 2, Style 3). */
internal val syntheses = listOf(FontSynthesis.None, FontSynthesis.All, FontSynthesis.Weight, FontSynthesis.Style)

class FontResolver(@JvmField val resolver: FontFamily.Resolver) {
    fun resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): Any {
        val result = resolver.resolve(family, weight, FontStyle(style), syntheses[synthesis])
        return if (result is TypefaceResult.Immutable) ImmutableTypeface(result.value) else result
    }
}
