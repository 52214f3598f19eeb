/* Compose's TypefaceDirtyTrackerLinkedList: a font resolution that may still change, kept with the ones before it; b is the typeface it gave. */
package app.coroutine.impl

import androidx.compose.runtime.State

class r2_2(@JvmField val result: Any, @JvmField val next: r2_2?) {
    @JvmField val b: Any? = (result as State<*>).value
}
