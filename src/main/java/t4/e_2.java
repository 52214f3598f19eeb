/*
 * Flow collectors sharing one class. Case 2 is the interaction collector of a material ripple node
 * (x.a_2), whose handling is private to material-ripple, so it cannot run.
 */
package t4;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class e_2 implements FlowCollector<Object> {
    public final Object a;
    public final Object b;
    public final int caseId;

    public e_2(Object a, Object b, int caseId) {
        this.a = a;
        this.b = b;
        this.caseId = caseId;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        throw new NotImplementedError("the ripple node's interaction handling is private to material-ripple");
    }
}
