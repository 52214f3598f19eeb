/* Compose's Arrangement.spacedBy(space.dp), the dp as the files give it. */
package p

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

fun c_2(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
