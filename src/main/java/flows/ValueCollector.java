/* kotlinx.coroutines' FlowCollector whose body is emit(value, continuation) taking the files' continuation. */
package flows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector extends FlowCollector<Object> {
    Object emit(Object value, x3.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return emit(value, x3.d_2.of(continuation));
    }
}
