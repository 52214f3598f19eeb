/*
 * kotlinx.coroutines' ChannelFlow (the base of buffered and channel flows) as the files read it: d its
 * context, e its capacity, f its overflow policy; the real flow in real.
 */
package u4;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public final class e_2 {
    public final ChannelFlow<Object> real;
    public final x3.j_2 d;
    public final int e;
    public final BufferOverflow f;

    public e_2(ChannelFlow<Object> real) {
        this.real = real;
        d = x3.j_2.of(real.context);
        e = real.capacity;
        f = real.onBufferOverflow;
    }
}
