/* Compose foundation's ScrollScope (the receiver of a scroll block) under the name the files cast to. */
package n

import androidx.compose.foundation.gestures.ScrollScope

interface j0_2 : ScrollScope
