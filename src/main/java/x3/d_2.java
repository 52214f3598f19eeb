/*
 * kotlin.coroutines.Continuation under the name the files pass. A continuation that the runtime hands
 * in is wrapped once by of().
 */
package x3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {

    /** A failed result as the runtime passes it (kotlin.Result's failure box). */
    static Object failure(Throwable thrown) {
        return kotlin.ResultKt.createFailure(thrown);
    }

    static d_2 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        @SuppressWarnings("unchecked")
        Continuation<Object> real = (Continuation<Object>) continuation;
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
