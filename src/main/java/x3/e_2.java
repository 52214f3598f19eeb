/* The key of kotlin.coroutines.ContinuationInterceptor under the name the files read. */
package x3;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class e_2 {
    public static final CoroutineContext.Key<?> d = ContinuationInterceptor.Key;

    private e_2() {
    }
}
