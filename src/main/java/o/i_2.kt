/*
 * Compose foundation's MutableInteractionSource (its MutableInteractionSourceImpl): interactions flow through
 * the shared flow a; a(interaction, continuation) emits one the files hold as o.h_2.
 */
package o

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class i_2 : MutableInteractionSource {
    // Members SuspendBlock calls
    @JvmField
    val a = t4.w_2<Interaction>(MutableSharedFlow(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST))

    fun a(interaction: h_2, continuation: x3.d_2): Any? =
        suspend { a.emit(interaction.real) }.startCoroutineUninterceptedOrReturn(continuation)

    override val interactions get() = a

    override suspend fun emit(interaction: Interaction) = a.emit(interaction)

    override fun tryEmit(interaction: Interaction) = a.tryEmit(interaction)
}
