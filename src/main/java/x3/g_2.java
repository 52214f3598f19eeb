/* Kotlin's coroutine intrinsics under the name the files call: c(continuation) is intercepted(). */
package x3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class g_2 {
    private g_2() {
    }

    public static Continuation<Object> c(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
