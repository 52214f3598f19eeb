/* Compose's FontWeight values the theme's type scale uses. */
package font;

import androidx.compose.ui.text.font.FontWeight;

public final class TextWeight {
    public static final FontWeight baseWeight = FontWeight.Companion.getNormal();
    public static final FontWeight accentWeight = FontWeight.Companion.getMedium();
    public static final FontWeight bodyWeight = FontWeight.Companion.getNormal();
    public static final FontWeight altBodyWeight = FontWeight.Companion.getNormal();

    private TextWeight() {
    }
}
