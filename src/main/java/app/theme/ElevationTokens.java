/*
 * One shared ShapeScale of corner shapes sized 4, 8, 16, 24 and 32, passed to ThemeSetup.provide.
 */
package app.theme;

import material.ShapeScale;
import shapes.CornerShapes;

public abstract class ElevationTokens {
    public static final ShapeScale elevations = new ShapeScale(CornerShapes.ofSize(4), CornerShapes.ofSize(8), CornerShapes.ofSize(16), CornerShapes.ofSize(24), CornerShapes.ofSize(32));
}
