/* Compose's Indication: b remembers its drawing instance for an interaction source. */
package m;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;

import app.coroutine.impl.r_2;

public final class h0_2 {
    public final Indication indication;

    public h0_2(Indication indication) {
        this.indication = indication;
    }

    public IndicationInstance b(o.i_2 source, r_2 composer) {
        return indication.rememberUpdatedInstance(source, composer.c, 0);
    }
}
