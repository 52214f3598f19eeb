/*
 * A Compose foundation continuation as the files drive it: built from receiver and a completion, given param1
 * and param2, then run by invokeSuspend. Its body is private to foundation and not in the files, so
 * invokeSuspend cannot run.
 */
package app.coroutine.impl;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;

public final class FoundationContinuation {
    public final Object receiver;
    public Object param1;
    public Object param2;

    public FoundationContinuation(Object receiver, Continuation<Object> completion) {
        this.receiver = receiver;
    }

    public Object invokeSuspend(Object result) {
        throw new NotImplementedError("FoundationContinuation's body is private to Compose foundation");
    }
}
