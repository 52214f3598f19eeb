/*
 * Suspend blocks of kotlinx.coroutines and lifecycle-runtime-compose sharing one class, caseId picking the
 * body: 16 is a channel flow's collectTo (its producer body), 19 collects a flow into a produced state
 * (collectAsStateWithLifecycle's block run under withContext).
 */
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;

public final class e0_2 implements g4.e_2 {
    private final Object a;
    private final Object b;
    private final int caseId;

    public e0_2(Object a, Object b, x3.d_2 completion, int caseId) {
        this.a = a;
        this.b = b;
        this.caseId = caseId;
    }

    public e0_2(Object a, x3.d_2 completion, int caseId) {
        this(a, null, completion, caseId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object receiver, Object continuation) {
        Continuation<Object> cont = (Continuation<Object>) continuation;
        if (caseId == 16) {
            return ((u4.e_2) a).real.getCollectToFun$kotlinx_coroutines_core().invoke((ProducerScope<Object>) receiver, cont);
        }
        return ((t4.g_2) a).c(new l3.a_2(b, 1), x3.d_2.of(cont));
    }
}
