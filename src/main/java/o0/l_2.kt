/* A Compose Modifier as the files hold one. */
package o0

import androidx.compose.ui.Modifier

class l_2(@JvmField val m: Modifier)
