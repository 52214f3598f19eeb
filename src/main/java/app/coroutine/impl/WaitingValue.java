/* A value with a static await(value, WaitArgument, continuation) that waits; await's body is not in the files, so it cannot run. */
package app.coroutine.impl;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;

public final class WaitingValue {
    public static Object await(WaitingValue value, WaitArgument measurer, Continuation<Object> continuation) {
        throw new NotImplementedError("WaitingValue.await is not in the files");
    }
}
