/*
 * Kotlin's suspend-lambda base (z3.i_2) under the name Java lambdas extend, with the compiled names:
 * create(value, completion) is i, invokeSuspend(result) is n. The subclass's invoke is the lambda's body.
 */
package suspending;

import x3.d_2;

public abstract class SuspendLambdaBase extends z3.i_2 {
    public SuspendLambdaBase(int arity, d_2 completion) {
        super(arity, completion);
    }

    public abstract d_2 create(Object value, d_2 completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public final d_2 i(Object value, d_2 completion) {
        return create(value, completion);
    }

    @Override
    public final Object n(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public Object f(Object first, Object second) {
        return invoke(first, second);
    }
}
