/* material3's ColorScheme as the theme holds one. */
package material

import androidx.compose.material3.ColorScheme

class ThemeColors(@JvmField val scheme: ColorScheme)
