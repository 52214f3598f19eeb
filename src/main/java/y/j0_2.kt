/* material3's Typography as the files read it: h titleMedium, j bodyLarge, l bodySmall. */
package y

import androidx.compose.material3.Typography
import s1.b0_2

class j0_2(typography: Typography) {
    @JvmField val h = b0_2(typography.titleMedium)
    @JvmField val j = b0_2(typography.bodyLarge)
    @JvmField val l = b0_2(typography.bodySmall)
}
