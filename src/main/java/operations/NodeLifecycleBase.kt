/* Compose runtime's changelist Operation (internal there): ints and objects counts, with Kotlin's $default mask. */
package operations

import app.coroutine.impl.ApplyContext
import app.coroutine.impl.NodeHolder
import app.coroutine.impl.NodeScope

abstract class NodeLifecycleBase(ints: Int, objects: Int, mask: Int) {
    val ints = if (mask and 1 != 0) 0 else ints
    val objects = if (mask and 2 != 0) 0 else objects

    abstract fun applyLifecycle(args: OperationArgs, holder: NodeHolder<*>, scope: NodeScope, parent: ApplyContext)
}
