/*
 * Implements one three-argument function whose variant selects a fixed text block: variant 0 gives
 * the 退出 label inside an OutlinedButton scope, 1 gives an online-device line inside an item scope,
 * and any other value gives the not-found card text. The three shared instances below are the only
 * ones built here; HomeComposables and NotFoundCardHolder wrap them. Each call casts its arguments
 * to that variant's scope, composer and integer flags, and returns Unit.INSTANCE.
 */
package app.devices;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import layout.Padding;
import material.MaterialText;
import material.SchemeColors;

public final class MotorCardContent extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public static final MotorCardContent outlinedButtonLambda = new MotorCardContent(3, 0);
    public static final MotorCardContent onlineItemLambda = new MotorCardContent(3, 1);
    public static final MotorCardContent cardLambda = new MotorCardContent(3, 2);
    public final int variant;

    /**
     * The arity given to super is 3 for all shared instances, matching the three parameters of b.
     */
    public MotorCardContent(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final int intValue;
        switch (this.variant) {
            case 0:
                RowScope buttonScope = (RowScope) obj;
                Composer buttonComposer = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                // When the flag test holds and the composer is skipping, only skipToGroupEnd() is
                // called on the composer and no text is shown.
                if ((intValue & 81) == 16 && buttonComposer.getSkipping()) {
                    buttonComposer.skipToGroupEnd();
                } else {
                    MaterialText.Text("退出", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, buttonComposer, 6, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer itemComposer = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 81) == 16 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    MaterialText.Text("在线 TWF102Motor", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) itemComposer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), itemComposer, 6, 65534);
                }
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here, so cardLambda's value 2 is not tested for
            // directly.
            default:
                ColumnScope cardScope = (ColumnScope) obj;
                Composer cardComposer = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((intValue & 81) == 16 && cardComposer.getSkipping()) {
                    cardComposer.skipToGroupEnd();
                } else {
                    float v = 16;
                    float v2 = 24;
                    // The card text alone receives a modifier, built from 16 and 24 through Padding.symmetric,
                    // plus a color read from the composer.
                    Modifier modifier = Padding.symmetric(Modifier.Companion, v, v2);
                    TextStyle textStyle = ((Typography) cardComposer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                    MaterialText.Text("未发现 TWF102Motor", modifier, SchemeColors.outline((ColorScheme) cardComposer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, cardComposer, 54, 65528);
                }
                return Unit.INSTANCE;
        }
    }
}
