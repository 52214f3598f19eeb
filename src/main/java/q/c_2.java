/* A LazyItemScope (the receiver of a lazy list item's content) as the files hold one. */
package q;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class c_2 {
    public final LazyItemScope s;

    public c_2(LazyItemScope s) {
        this.s = s;
    }
}
