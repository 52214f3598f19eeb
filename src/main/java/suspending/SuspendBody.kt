/*
 * A suspend block whose body is a suspend function, in the compiled suspend-lambda form that Java launches:
 * invokeSuspend runs run() with this block as its continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package suspending

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class SuspendBody(completion: Continuation<Any?>?) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    private var started = false

    protected abstract suspend fun run()

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(first, second as Continuation<*>) as SuspendBody).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (!started) {
            started = true
            val body: suspend () -> Unit = { run() }
            if (body.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
