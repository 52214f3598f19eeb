/*
 * Kotlin's suspend-lambda base under the name the files extend: i(value, completion) makes a fresh copy
 * bound to a completion, n(result) runs the body's state machine on the raw result, and resumeWith
 * drives n the way kotlin.coroutines.jvm.internal.BaseContinuationImpl does, handing the outcome on
 * to the completion. The stdlib's SuspendLambda is internal, so the base is written out here.
 */
package z3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionBase

abstract class i_2(private val arityValue: Int, private val completion: x3.d_2?) : x3.d_2, g4.e_2, FunctionBase<Any?> {

    abstract fun i(value: Any?, completion: x3.d_2): x3.d_2

    abstract fun n(result: Any?): Any?

    override val arity: Int get() = arityValue

    override val context: CoroutineContext get() = completion!!.context

    /** The runtime's call of a two-argument suspend block: receiver and continuation. */
    override fun invoke(first: Any?, second: Any?): Any? = f(first, x3.d_2.of(second as Continuation<*>))

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param = raw(result)
        while (true) {
            val next = current.completion!!
            val outcome = try {
                val value = current.n(param)
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (thrown: Throwable) {
                Result.failure(thrown)
            }
            if (next is i_2) {
                current = next
                param = raw(outcome)
            } else {
                next.resumeWith(outcome)
                return
            }
        }
    }

    private fun raw(result: Result<Any?>): Any? = result.exceptionOrNull()?.let { x3.d_2.failure(it) } ?: result.getOrNull()
}
