/* Compose's ComposeNodeLifecycleCallback; onActivated is its onReuse. */
package app.coroutine.impl

import androidx.compose.runtime.ComposeNodeLifecycleCallback

interface NodeCallback : ComposeNodeLifecycleCallback {
    fun onActivated() = onReuse()
}
