/*
 * Flow collectors sharing one class. Case 2 is the interaction collector of a material ripple node
 * (RippleNode), whose handling is private to material-ripple, so it cannot run.
 */
package app.coroutine.impl;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RippleInteractionCollector implements FlowCollector<Object> {
    public final Object node;
    public final Object scope;
    public final int caseId;

    public RippleInteractionCollector(Object node, Object scope, int caseId) {
        this.node = node;
        this.scope = scope;
        this.caseId = caseId;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        throw new NotImplementedError("the ripple node's interaction handling is private to material-ripple");
    }
}
