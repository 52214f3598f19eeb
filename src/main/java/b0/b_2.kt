/* Compose's LazyListState (rememberLazyListState) as the files hold it. */
package b0

import androidx.compose.foundation.lazy.LazyListState

class b_2(@JvmField val state: LazyListState)
