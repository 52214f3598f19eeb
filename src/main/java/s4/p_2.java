/*
 * kotlinx.coroutines' ProducerCoroutine (private there): a coroutine that is also its channel's send side,
 * closing the channel when it ends. d0(start, receiver, block) starts it as q4.a_2 does.
 */
package s4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;

public final class p_2 extends ChannelCoroutine<Object> implements q_2 {
    public p_2(x3.j_2 context, Channel<Object> channel) {
        super(context.real, channel, true, true);
    }

    @Override
    protected void onCompleted(Unit value) {
        get_channel().close(null);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        if (!get_channel().close(cause) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void d0(int start, Object receiver, Object block) {
        start(CoroutineStart.values()[start - 1], receiver, (Function2) block);
    }
}
