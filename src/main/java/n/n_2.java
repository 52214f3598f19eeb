/*
 * Compose foundation's DefaultScrollableState (private there) as the files read it: b is its scroll scope,
 * c the MutatorMutex that orders scrolls, d the isScrolling state.
 */
package n;

import androidx.compose.foundation.MutatorMutex;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.MutableState;

public final class n_2 {
    public final ScrollScope b;
    public final MutatorMutex c;
    public final MutableState<Boolean> d;

    public n_2(ScrollScope b, MutatorMutex c, MutableState<Boolean> d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
