/* Compose's TypefaceDirtyTrackerLinkedList: a font resolution that may still change, kept with the ones before it; typeface is what it gave. */
package text

import androidx.compose.runtime.State

class TypefaceDirtyTracker(@JvmField val result: Any, @JvmField val next: TypefaceDirtyTracker?) {
    @JvmField val typeface: Any? = (result as State<*>).value
}
