/*
 * Compose foundation's DefaultScrollableState (private there) as the files read it: b is its scroll scope,
 * c the MutatorMutex that orders scrolls, d the isScrolling state.
 */
package n;

import androidx.compose.foundation.MutatorMutex;

public final class n_2 {
    public final j0_2 b;
    public final MutatorMutex c;
    public final app.coroutine.impl.e1_2<Boolean> d;

    public n_2(j0_2 b, MutatorMutex c, app.coroutine.impl.e1_2<Boolean> d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
