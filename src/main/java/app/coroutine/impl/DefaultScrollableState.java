/*
 * Compose foundation's DefaultScrollableState (private there) as the files read it: scrollScope is its
 * scroll scope, scrollMutex the MutatorMutex that orders scrolls, isScrollingState the isScrolling
 * state.
 */
package app.coroutine.impl;

import androidx.compose.foundation.MutatorMutex;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.MutableState;

public final class DefaultScrollableState {
    public final ScrollScope scrollScope;
    public final MutatorMutex scrollMutex;
    public final MutableState<Boolean> isScrollingState;

    public DefaultScrollableState(ScrollScope scrollScope, MutatorMutex scrollMutex, MutableState<Boolean> isScrollingState) {
        this.scrollScope = scrollScope;
        this.scrollMutex = scrollMutex;
        this.isScrollingState = isScrollingState;
    }
}
