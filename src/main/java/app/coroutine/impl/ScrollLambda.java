/*
 * One-argument lambdas sharing one class, caseId picking the body. Case 12 drops a bringIntoView request
 * from its queue when the request is cancelled. Case 14 is ScrollingLogic's drag-delta handler, internal to
 * Compose foundation, so it cannot run.
 */
package app.coroutine.impl;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollLambda implements Function1<Object, Object> {
    public final Object param1;
    public final int caseId;
    public final Object param2;

    public ScrollLambda(Object param1, int caseId, Object param2) {
        this.param1 = param1;
        this.caseId = caseId;
        this.param2 = param2;
    }

    @Override
    public Object invoke(Object value) {
        if (caseId == 12) {
            ((BringIntoViewResponderNode.Requests) param1).requests.remove(param2);
            return Unit.INSTANCE;
        }
        throw new NotImplementedError("ScrollingLogic's drag-delta handling is internal to Compose foundation");
    }
}
