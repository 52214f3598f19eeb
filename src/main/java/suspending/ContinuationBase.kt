/*
 * Kotlin's continuation of a named suspend function (kotlin.coroutines.jvm.internal.ContinuationImpl, internal
 * to the stdlib) under the name the files extend: invokeSuspend(result) re-enters the function, and its
 * outcome, unless it suspended again, resumes the caller's continuation.
 */
package suspending

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class ContinuationBase(private val completion: Continuation<Any?>?) : x3.d_2 {

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    final override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { x3.d_2.failure(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (thrown: Throwable) {
            Result.failure(thrown)
        }
        completion!!.resumeWith(outcome)
    }
}
