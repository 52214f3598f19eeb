/* Compose's structural equality policy (structuralEqualityPolicy()) under the name the files pass. */
package app.coroutine.impl

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

class z0_2 private constructor() : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy() {
    companion object {
        @JvmField
        val i = z0_2()
    }
}
