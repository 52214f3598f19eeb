/* kotlinx.coroutines' ReceiveChannel under the name the files hold one by: b(cause) cancels it. */
package s4;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.ReceiveChannel;

public interface r_2 extends ReceiveChannel<Object> {
    default void b(CancellationException cause) {
        cancel(cause);
    }
}
