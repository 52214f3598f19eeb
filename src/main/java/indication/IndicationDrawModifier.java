/* Compose foundation's IndicationModifier (internal there): draws the content, then the indication instance over it. */
package indication;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class IndicationDrawModifier implements DrawModifier {
    private final IndicationInstance instance;

    public IndicationDrawModifier(IndicationInstance instance) {
        this.instance = instance;
    }

    @Override
    public void draw(ContentDrawScope scope) {
        instance.drawIndication(scope);
    }
}
