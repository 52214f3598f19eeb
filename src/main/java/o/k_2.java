/* Compose foundation's PressInteraction.Press as the files hold one: the real press in real. */
package o;

import androidx.compose.foundation.interaction.PressInteraction;

public final class k_2 {
    public final PressInteraction.Press real;

    public k_2(PressInteraction.Press real) {
        this.real = real;
    }
}
