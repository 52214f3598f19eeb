/* material3's ColorScheme colours the files read (primary, error, outline), packed: Java can't call the Color getters. */
package material

import androidx.compose.material3.ColorScheme

object SchemeColors {
    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

    @JvmStatic
    fun outline(scheme: ColorScheme): Long = scheme.outline.value.toLong()
}
