/* Compose's FontWeight.Normal (f) and FontWeight.Bold (i). */
package w1;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    public static final FontWeight f = FontWeight.Companion.getNormal();
    public static final FontWeight i = FontWeight.Companion.getBold();

    private k_2() {
    }
}
