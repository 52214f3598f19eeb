/* Compose foundation's Interaction as the files hold one: the real interaction in real. */
package o;

import androidx.compose.foundation.interaction.Interaction;

public final class h_2 {
    public final Interaction real;

    public h_2(Interaction real) {
        this.real = real;
    }
}
