/*
 * A Compose foundation continuation as the files drive it: built from k and a completion, given i and j,
 * then run by n. Its body is private to foundation and not in the files, so n cannot run.
 */
package m;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;

public final class r_2 {
    public final Object k;
    public Object i;
    public Object j;

    public r_2(Object k, Continuation<Object> completion) {
        this.k = k;
    }

    public Object n(Object result) {
        throw new NotImplementedError("m.r_2's body is private to Compose foundation");
    }
}
