/* Compose's ProduceStateScopeImpl: the scope produceState gives its producer, the state plus the coroutine's context. */
package app.coroutine.impl

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class ProduceStateScopeImpl(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) : ProduceStateScope<Any?>, MutableState<Any?> by state {

    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
        try {
            suspendCancellableCoroutine { }
        } finally {
            onDispose()
        }
}
