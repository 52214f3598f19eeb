/* Compose's Applier held once; node() is its current node. */
package app.coroutine.impl

import androidx.compose.runtime.Applier

class NodeHolder<N>(@JvmField val applier: Applier<N>) {
    fun node(): N = applier.current
}
