/*
 * A suspend block of lifecycle-runtime-compose: case 19 collects a flow into a produced state
 * (collectAsStateWithLifecycle's block run under withContext).
 */
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class e0_2 implements Function2<Object, Object, Object> {
    private final Object a;
    private final Object b;
    private final int caseId;

    public e0_2(Object a, Object b, Continuation<?> completion, int caseId) {
        this.a = a;
        this.b = b;
        this.caseId = caseId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, Object continuation) {
        return ((Flow<Object>) a).collect(new l3.a_2(b, 1), (Continuation<Object>) continuation);
    }
}
