/*
 * Compose foundation's ScrollingLogic as the files read it: outerStateScope is the scroll scope of the
 * running scroll, nestedScrollScope the nested-scroll scope its blocks receive. The rest of it is internal to foundation.
 */
package app.coroutine.impl;

import androidx.compose.foundation.gestures.ScrollScope;

public final class ScrollingLogic {
    public ScrollScope outerStateScope;
    public final NestedScrollScope nestedScrollScope;

    public ScrollingLogic(NestedScrollScope nestedScrollScope) {
        this.nestedScrollScope = nestedScrollScope;
    }
}
