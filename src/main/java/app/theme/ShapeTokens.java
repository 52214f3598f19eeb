/*
 * One shared material3 Shapes of corner shapes sized 4, 8, 16, 24 and 32, passed to material3's MaterialTheme.
 */
package app.theme;

import androidx.compose.material3.Shapes;

import shapes.CornerShapes;

public abstract class ShapeTokens {
    public static final Shapes shapes = new Shapes(CornerShapes.ofSize(4), CornerShapes.ofSize(8), CornerShapes.ofSize(16), CornerShapes.ofSize(24), CornerShapes.ofSize(32));
}
