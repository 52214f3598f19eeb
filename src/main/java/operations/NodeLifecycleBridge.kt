/*
 * Lifecycle operation that calls onActivated on the holder's node when applied; DEFAULT is a
 * shared instance built with id 0, size 0 and flags 3.
 */
package operations

import app.coroutine.impl.ApplyContext
import app.coroutine.impl.NodeCallback
import app.coroutine.impl.NodeHolder
import app.coroutine.impl.NodeScope

/**
 * Holds no state of its own; id, size and flags pass straight to NodeLifecycleBase.
 */
class NodeLifecycleBridge(
    id: Int,
    size: Int,
    flags: Int,
) : NodeLifecycleBase(id, size, flags) {

    override fun applyLifecycle(
        args: OperationArgs,
        holder: NodeHolder<*>,
        scope: NodeScope,
        parent: ApplyContext,
    ) {
        // The current node is required to implement the lifecycle callback.
        (holder.node() as NodeCallback).onActivated()
    }

    companion object {
        @JvmField
        val DEFAULT = NodeLifecycleBridge(0, 0, 3)
    }
}
