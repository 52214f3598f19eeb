/* kotlinx.coroutines' FlowCollector whose body is a(value, continuation). */
package t4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface h_2 extends FlowCollector<Object> {
    Object a(Object value, x3.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return a(value, x3.d_2.of(continuation));
    }
}
