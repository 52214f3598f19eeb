/* Compose's IndicationModifier: draws the content, then the indication instance over it. */
package m;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class k0_2 implements DrawModifier {
    private final IndicationInstance instance;

    public k0_2(IndicationInstance instance) {
        this.instance = instance;
    }

    @Override
    public void draw(ContentDrawScope scope) {
        instance.drawIndication(scope);
    }
}
