/* Compose's SnapshotStateList under the name the files hold a state list by. */
package m0

import androidx.compose.runtime.snapshots.SnapshotStateList

class r_2<T>(private val list: SnapshotStateList<T> = SnapshotStateList()) : MutableList<T> by list
