/* material3's Shapes (extra small to extra large). */
package material;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.Shapes;

public final class ShapeScale {
    public final Shapes shapes;

    public ShapeScale(CornerBasedShape extraSmall, CornerBasedShape small, CornerBasedShape medium, CornerBasedShape large, CornerBasedShape extraLarge) {
        shapes = new Shapes(extraSmall, small, medium, large, extraLarge);
    }
}
