/* Compose's CompositionLocalMap (currentCompositionLocalMap) as the files hold it. */
package app.coroutine.impl

import androidx.compose.runtime.CompositionLocalMap

class o1_2(@JvmField val map: CompositionLocalMap)
