/*
 * kotlinx.coroutines' CancellableContinuationImpl (what suspendCancellableCoroutine makes) under the name the
 * files build, (resume mode, delegate): s inits cancellability, k resumes, v registers a cancel handler,
 * r gives the result or the suspension marker, m cancels.
 */
package q4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class f_2 extends CancellableContinuationImpl<Object> {
    public f_2(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public void s() {
        initCancellability();
    }

    public void k(Object value) {
        resumeWith(value);
    }

    @SuppressWarnings("unchecked")
    public void v(Object handler) {
        invokeOnCancellation((Function1<? super Throwable, kotlin.Unit>) handler);
    }

    public Object r() {
        return getResult();
    }

    public boolean m(Throwable cause) {
        return cancel(cause);
    }
}
