/* A Compose TextStyle as the files hold one. */
package s1

import androidx.compose.ui.text.TextStyle

class b0_2(@JvmField val s: TextStyle)
