/* Compose's state factories (mutableStateOf) under the name the files call. */
package app.coroutine.impl

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import k1.e_2

object d_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> D(value: T, policy: z0_2?): k1_2<T> =
        k1_2(mutableStateOf(value, (policy ?: structuralEqualityPolicy<Any?>()) as SnapshotMutationPolicy<T>))

    @JvmStatic
    fun <T> E(value: T): k1_2<T> = k1_2(mutableStateOf(value))

    /** updateChangedFlags: the caller's $changed as a restarted group passes it on. */
    @Suppress("INVISIBLE_REFERENCE")
    @JvmStatic
    fun N(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Updater.set: applies block to the node being emitted when value is new (held names unwrapped). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun K(composer: r_2, block: e_2, value: Any?) {
        val real = when (value) {
            is o0.l_2 -> value.m
            is o1_2 -> value.map
            is p.w_2 -> value.p
            is p.m_2 -> value.p
            else -> value
        }
        Updater<Any>(composer.c).set(real, block.f as Any.(Any?) -> Unit)
    }
}
