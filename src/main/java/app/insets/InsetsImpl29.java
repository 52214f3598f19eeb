/* androidx.core's WindowInsetsCompat.Impl29; the real WindowInsetsCompat held does the level's work. */
package app.insets;

import android.view.WindowInsets;

class InsetsImpl29 extends InsetsImpl28 {
    InsetsImpl29(InsetsHolder host, WindowInsets insets) {
        super(host, insets);
    }
}
