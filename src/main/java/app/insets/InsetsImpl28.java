/* androidx.core's WindowInsetsCompat.Impl28; the real WindowInsetsCompat held does the level's work. */
package app.insets;

import android.view.WindowInsets;

class InsetsImpl28 extends InsetsImplBase {
    InsetsImpl28(InsetsHolder host, WindowInsets insets) {
        super(host, insets);
    }
}
