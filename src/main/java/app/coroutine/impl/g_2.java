/*
 * One-argument lambdas sharing one class, caseId picking the body. Case 12 drops a bringIntoView request
 * from its queue when the request is cancelled. Case 14 is ScrollingLogic's drag-delta handler, internal to
 * Compose foundation, so it cannot run.
 */
package app.coroutine.impl;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1<Object, Object> {
    public final Object a;
    public final int caseId;
    public final Object b;

    public g_2(Object a, int caseId, Object b) {
        this.a = a;
        this.caseId = caseId;
        this.b = b;
    }

    @Override
    public Object invoke(Object value) {
        if (caseId == 12) {
            ((s.d_2.Requests) a).a_3.remove(b);
            return Unit.INSTANCE;
        }
        throw new NotImplementedError("ScrollingLogic's drag-delta handling is internal to Compose foundation");
    }
}
