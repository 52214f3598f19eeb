/* Suspend blocks sharing one class; case 5's body is not in the files, so it cannot run. */
package app.coroutine.impl;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class g2_2 implements Function2<Object, Object, Object> {
    public final Object a;
    public final int caseId;

    public g2_2(Object a, Continuation<?> completion, int caseId) {
        this.a = a;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        throw new NotImplementedError("g2_2 case " + caseId + " is not in the files");
    }
}
