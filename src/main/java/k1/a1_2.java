/* Compose UI's LayoutCoordinates as the files hold them: the real coordinates in real. */
package k1;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class a1_2 {
    public final LayoutCoordinates real;

    public a1_2(LayoutCoordinates real) {
        this.real = real;
    }
}
