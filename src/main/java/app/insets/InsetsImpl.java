/*
 * androidx.core's WindowInsetsCompat.Impl: this base holds the consumed (empty) insets. Each impl
 * holds a real WindowInsetsCompat, which chooses androidx's own impl for the API level.
 */
package app.insets;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

class InsetsImpl {
    static int baseToken;

    final InsetsHolder host;

    WindowInsetsCompat compat;

    InsetsImpl(InsetsHolder host) {
        this.host = host;
        this.compat = new WindowInsetsCompat((WindowInsetsCompat) null);
    }

    void setRootInsets(InsetsHolder rootInsets) {
    }

    void copyRootViewBounds(View rootView) {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsImpl && compat.equals(((InsetsImpl) o).compat);
    }

    @Override
    public int hashCode() {
        return compat.hashCode();
    }
}
