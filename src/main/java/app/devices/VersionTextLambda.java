/*
 * Shows the stored version number as text inside a section card, unless the flag test lets the
 * composer skip it. The extra styling arguments are the colour scheme's primary colour,
 * TextUnitKt.getSp(48) and FontWeight.Companion.getBold().
 */
package app.devices;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import material.MaterialText;
import material.SchemeColors;

public final class VersionTextLambda extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final int version;

    public VersionTextLambda(int i) {
        super(3);
        this.version = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // String.valueOf turns 3 into "3"; no prefix or formatting is added.
            MaterialText.Text(String.valueOf(this.version), null, SchemeColors.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), TextUnitKt.getSp(48), FontWeight.Companion.getBold(), 0L, 0L, 0, false, 0, 0, null, composer, 199680, 131026);
        }
        return Unit.INSTANCE;
    }
}
