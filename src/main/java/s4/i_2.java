/* kotlinx.coroutines' channel functions under the name the files call: a is Channel(capacity, overflow), b is awaitClose. */
package s4;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ProduceKt;

public final class i_2 {
    private i_2() {
    }

    /** Channel(capacity, overflow, onUndeliveredElement): bits 1, 2, 4 of mask leave the arguments at their defaults. */
    public static b_2 a(int capacity, BufferOverflow overflow, int mask) {
        return new b_2(ChannelKt.Channel((mask & 1) != 0 ? 0 : capacity,
                (mask & 2) != 0 ? BufferOverflow.SUSPEND : overflow, null));
    }

    @SuppressWarnings("unchecked")
    public static Object b(q_2 scope, Object block, x3.d_2 continuation) {
        return ProduceKt.awaitClose(scope, (Function0<kotlin.Unit>) block, continuation);
    }
}
