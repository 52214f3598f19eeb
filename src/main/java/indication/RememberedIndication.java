/* Compose's Indication with its composable rememberUpdatedInstance, which Kotlin can't call with a composer in hand. */
package indication;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

public final class RememberedIndication {
    public final Indication indication;

    public RememberedIndication(Indication indication) {
        this.indication = indication;
    }

    public IndicationInstance rememberUpdatedInstance(InteractionSource source, Composer composer) {
        return indication.rememberUpdatedInstance(source, composer, 0);
    }
}
