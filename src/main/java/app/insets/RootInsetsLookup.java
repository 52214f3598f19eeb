/* androidx.core's ViewCompat.getRootWindowInsets: a view's window insets as a holder with its own root data. */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

final class RootInsetsLookup {
    private RootInsetsLookup() {
    }

    static InsetsHolder getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        InsetsHolder holder = new InsetsHolder(insets);
        holder.impl.setRootInsets(holder);
        holder.impl.copyRootViewBounds(view.getRootView());
        return holder;
    }
}
