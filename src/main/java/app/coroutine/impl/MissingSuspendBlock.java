/* Suspend blocks sharing one class; case 5's body is not in the files, so it cannot run. */
package app.coroutine.impl;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MissingSuspendBlock implements Function2<Object, Object, Object> {
    public final Object param1;
    public final int caseId;

    public MissingSuspendBlock(Object param1, Continuation<?> completion, int caseId) {
        this.param1 = param1;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        throw new NotImplementedError("MissingSuspendBlock case " + caseId + " is not in the files");
    }
}
