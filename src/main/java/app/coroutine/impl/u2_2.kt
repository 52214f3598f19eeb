/* A Compose CompositionLocal as the files consume it; wrap turns the value read into the name the files cast it to. */
package app.coroutine.impl

import androidx.compose.runtime.CompositionLocal

class u2_2 @JvmOverloads constructor(@JvmField val local: CompositionLocal<*>, @JvmField val wrap: (Any?) -> Any? = { it })
