/*
 * Wraps a WindowInsets in a holder whose behaviour comes from an InsetsImpl chosen by API level
 * when the holder is built. toWindowInsetsCompat also adds root insets and root-view bounds taken
 * from an attached view, and equality and hashing delegate to that impl.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class InsetsHolder {
    public final InsetsImpl impl;

    // Touches the implementation class for the running API level so it is initialised early.
    static {
        if (Build.VERSION.SDK_INT >= 30) {
            int token = InsetsImpl30.apiToken;
        } else {
            int token = InsetsImpl.baseToken;
        }
    }

    public InsetsHolder(WindowInsets windowInsets) {
        // The checks run from the highest level down, so API 29 gets InsetsImpl29 and anything
        // below 28 gets InsetsImplBase; each impl receives this holder and the raw insets.
        this.impl = Build.VERSION.SDK_INT >= 30 ? new InsetsImpl30(this, windowInsets) : Build.VERSION.SDK_INT >= 29 ? new InsetsImpl29(this, windowInsets) : Build.VERSION.SDK_INT >= 28 ? new InsetsImpl28(this, windowInsets) : new InsetsImplBase(this, windowInsets);
    }

    public static InsetsHolder toWindowInsetsCompat(WindowInsets windowInsets, View view) {
        Objects.requireNonNull(windowInsets);
        InsetsHolder insetsHolder = new InsetsHolder(windowInsets);
        if (view != null && view.isAttachedToWindow()) {
            int token = InsetsSupport.initToken;
            // Root insets are set before the root view's bounds are copied; a null or detached
            // view leaves the holder without either.
            insetsHolder.impl.setRootInsets(RootInsetsLookup.getRootInsets(view));
            insetsHolder.impl.copyRootViewBounds(view.getRootView());
        }
        return insetsHolder;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InsetsHolder)) {
            return false;
        }
        return Objects.equals(this.impl, ((InsetsHolder) object).impl);
    }

    @Override
    public final int hashCode() {
        InsetsImpl insetsImpl = this.impl;
        return insetsImpl == null ? 0 : insetsImpl.hashCode();
    }

    public InsetsHolder() {
        this.impl = new InsetsImpl(this);
    }
}
