/* Compose's Indication: b remembers its drawing instance for an interaction source. */
package m;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

public final class h0_2 {
    public final Indication indication;

    public h0_2(Indication indication) {
        this.indication = indication;
    }

    public IndicationInstance b(InteractionSource source, Composer composer) {
        return indication.rememberUpdatedInstance(source, composer, 0);
    }
}
