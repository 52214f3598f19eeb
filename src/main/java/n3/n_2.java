/* A value with a static b(value, o3.f_2, continuation) that waits; b's body is not in the files, so it cannot run. */
package n3;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;

public final class n_2 {
    public static Object b(n_2 value, o3.f_2 measurer, Continuation<Object> continuation) {
        throw new NotImplementedError("n3.n_2.b is not in the files");
    }
}
