/*
 * A suspend block of lifecycle-runtime-compose: case 19 collects a flow into a produced state
 * (collectAsStateWithLifecycle's block run under withContext).
 */
package app.coroutine.impl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class CollectIntoStateBlock implements Function2<Object, Object, Object> {
    private final Object flow;
    private final Object state;
    private final int caseId;

    public CollectIntoStateBlock(Object flow, Object state, Continuation<?> completion, int caseId) {
        this.flow = flow;
        this.state = state;
        this.caseId = caseId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Object continuation) {
        return ((Flow<Object>) flow).collect(new StateWritingCollector(state, 1), (Continuation<Object>) continuation);
    }
}
