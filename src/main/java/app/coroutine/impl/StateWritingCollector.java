/* The collector of collectAsStateWithLifecycle (lifecycle-runtime-compose): case 1 writes each value into the produced state. */
package app.coroutine.impl;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector whose target must be a MutableState: each emitted value becomes the state's value.
 */
public final class StateWritingCollector implements FlowCollector<Object> {
    private final Object target;

    public StateWritingCollector(Object target, int caseId) {
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        ((MutableState<Object>) target).setValue(value);
        // Returns Unit without suspending, so emit never suspends and the flow moves on to its
        // next value at once.
        return Unit.INSTANCE;
    }
}
