/*
 * Compose foundation's ScrollingLogic as the files read it: h is the scroll scope of the running scroll
 * (outerStateScope), i the nested-scroll scope its blocks receive. The rest of it is internal to foundation.
 */
package n;

import androidx.compose.foundation.gestures.ScrollScope;

public final class b1_2 {
    public ScrollScope h;
    public final z0_2 i;

    public b1_2(z0_2 i) {
        this.i = i;
    }
}
