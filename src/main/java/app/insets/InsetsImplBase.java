/* androidx.core's WindowInsetsCompat.Impl20/21: insets of a window, with the root insets and root view bounds. */
package app.insets;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

class InsetsImplBase extends InsetsImpl {
    InsetsHolder rootInsets;

    InsetsImplBase(InsetsHolder host, WindowInsets insets) {
        super(host);
        compat = WindowInsetsCompat.toWindowInsetsCompat(insets);
    }

    @Override
    void setRootInsets(InsetsHolder rootInsets) {
        this.rootInsets = rootInsets;
    }

    @Override
    void copyRootViewBounds(View rootView) {
        // androidx copies root view bounds only in toWindowInsetsCompat(insets, view): wrap again with the root view.
        compat = WindowInsetsCompat.toWindowInsetsCompat(compat.toWindowInsets(), rootView);
    }
}
