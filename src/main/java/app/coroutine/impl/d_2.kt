/* Compose's state factories (mutableStateOf) under the name the files call. */
package app.coroutine.impl

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object d_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> D(value: T, policy: z0_2?): k1_2<T> =
        k1_2(mutableStateOf(value, (policy ?: structuralEqualityPolicy<Any?>()) as SnapshotMutationPolicy<T>))

    @JvmStatic
    fun <T> E(value: T): k1_2<T> = k1_2(mutableStateOf(value))
}
