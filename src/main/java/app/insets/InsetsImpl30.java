/* androidx.core's WindowInsetsCompat.Impl30; the real WindowInsetsCompat held does the level's work. */
package app.insets;

import android.view.WindowInsets;

class InsetsImpl30 extends InsetsImpl29 {
    static int apiToken;

    InsetsImpl30(InsetsHolder host, WindowInsets insets) {
        super(host, insets);
    }
}
