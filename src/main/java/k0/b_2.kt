/* Compose's ComposableLambda (composableLambdaInstance) around a project lambda, which gets the scope and composer wrapped once.
 * Both carry the lambda's arity, as Kotlin's checked casts to a function type ask a lambda for it. */
package k0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.coroutine.impl.r_2
import content.ContentLambda
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class b_2(key: Int, tracked: Boolean, block: Any) : Lambda<Any?>(arityOf(block)), ContentLambda, Function3<Any?, Any?, Any?, Any?> {
    /** Compose content written in Kotlin is already a ComposableLambda taking the real scope and composer. */
    @JvmField val real: ComposableLambda = block as? ComposableLambda ?: composableLambdaInstance(key, tracked, Adapter(block))

    override fun invoke(composer: Any?, changed: Any?): Any? = real.invoke(composer.unwrapped(), changed as Int)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = real.invoke(
        when (scope) {
            is p.n_2 -> scope.s
            is p.x_2 -> scope.s
            is q.c_2 -> scope.s
            else -> scope
        }, composer.unwrapped(), changed as Int)

    fun b(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(scope, composer, changed)

    private fun Any?.unwrapped(): Composer = if (this is r_2) c else this as Composer

    private class Adapter(val block: Any) : Lambda<Any?>(arityOf(block)), Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?> {
        override fun invoke(composer: Composer, changed: Int): Any? = (block as Function2<Any?, Any?, Any?>)(r_2(composer), changed)

        override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
            val wrapped = when (scope) {
                is ColumnScope -> p.n_2(scope)
                is RowScope -> p.x_2(scope)
                is LazyItemScope -> q.c_2(scope)
                else -> scope
            }
            return (block as Function3<Any?, Any?, Any?, Any?>)(wrapped, r_2(composer), changed)
        }
    }
}

private fun arityOf(block: Any) = (block as? FunctionBase<*>)?.arity ?: if (block is Function3<*, *, *, *>) 3 else 2

/** This object as the Compose content type the caller expects: a plain JVM cast, as ComposableLambda and b_2 implement each arity. */
@Suppress("UNCHECKED_CAST")
fun <T> Any.content(): T = this as T
