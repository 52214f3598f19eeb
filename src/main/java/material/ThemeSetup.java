/* material3's MaterialTheme(colorScheme, shapes, typography, content). */
package material;

import app.coroutine.impl.r_2;

import content.ContentLambda;

import kotlin.jvm.functions.Function2;

public final class ThemeSetup {
    private ThemeSetup() {
    }

    public static void provide(ThemeColors colors, ShapeScale shapes, TypeScale typography, ContentLambda content, r_2 composer, int changed) {
        androidx.compose.material3.MaterialThemeKt.MaterialTheme(colors.scheme, shapes.shapes, typography.typography, (Function2) content, composer.c, changed, 0);
    }
}
