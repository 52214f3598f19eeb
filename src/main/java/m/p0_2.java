/*
 * The block MutatorMutex.mutateWith runs in its coroutine scope: f hands on to Compose foundation's
 * MutatorMutex.mutateWith(receiver, priority, block), which waits for or cancels the running mutator.
 */
package m;

import androidx.compose.foundation.MutatorMutex;
import kotlin.coroutines.Continuation;

public final class p0_2 implements g4.e_2 {
    private final n0_2 priority;
    private final MutatorMutex mutex;
    private final g4.e_2 block;
    private final Object receiver;

    public p0_2(n0_2 priority, MutatorMutex mutex, g4.e_2 block, Object receiver, x3.d_2 completion) {
        this.priority = priority;
        this.mutex = mutex;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object scope, Object continuation) {
        return mutex.mutateWith(receiver, priority.real, block, (Continuation<Object>) continuation);
    }
}
