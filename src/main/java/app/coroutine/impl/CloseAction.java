/* The no-argument action SuspendBlock's window-layout flow runs when it closes; caseId 1 drops the layout listener. */
package app.coroutine.impl;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAction implements Function0<Object> {
    public final Object target;
    public final int caseId;
    public final Object listener;

    public CloseAction(Object target, int caseId, Object listener) {
        this.target = target;
        this.caseId = caseId;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (caseId) {
            case 1: // removes the layout listener from the WindowInfoTrackerImpl's backend
                ((WindowInfoTrackerImpl) target).windowBackend.unregisterLayoutChangeCallback((androidx.core.util.Consumer<Object>) listener);
                return Unit.INSTANCE;
            default:
                throw new NotImplementedError("CloseAction case " + caseId + " is not written");
        }
    }
}
