/* Compose's ProduceStateScopeImpl: the scope produceState gives its producer, the state plus the coroutine's context. */
package app.coroutine.impl

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.suspendCancellableCoroutine

class q1_2(state: e1_2<Any?>, context: x3.j_2) : ProduceStateScope<Any?>, MutableState<Any?> by state {
    override val coroutineContext = context.real

    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
        try {
            suspendCancellableCoroutine { }
        } finally {
            onDispose()
        }
}
