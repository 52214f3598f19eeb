/* Compose's MutableInteractionSource as the files hold one. */
package o

import androidx.compose.foundation.interaction.MutableInteractionSource

class i_2(@JvmField val s: MutableInteractionSource = MutableInteractionSource())
