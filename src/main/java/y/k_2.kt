/* material3's ColorScheme as the files read it: a primary, w error, A outline (packed colours). */
package y

import androidx.compose.material3.ColorScheme

class k_2(scheme: ColorScheme) {
    @JvmField val a = scheme.primary.value.toLong()
    @JvmField val w = scheme.error.value.toLong()
    @JvmField val A = scheme.outline.value.toLong()
}
