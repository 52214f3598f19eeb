/* kotlinx.coroutines' ChannelIterator over a channel: b(continuation) is hasNext, c() is next. */
package s4;

import kotlinx.coroutines.channels.ChannelIterator;

public final class a_2 {
    private final ChannelIterator<Object> real;

    public a_2(b_2 channel) {
        real = channel.iterator();
    }

    public Object b(x3.d_2 continuation) {
        return real.hasNext(continuation);
    }

    public Object c() {
        return real.next();
    }
}
