/*
 * Implements one three-argument function whose variant selects a fixed text block: variant 0 gives
 * the 退出 label inside an OutlinedButton scope, 1 gives an online-device line inside an item scope,
 * and any other value gives the not-found card text. The three shared instances below are the only
 * ones built here; HomeComposables and NotFoundCardHolder wrap them. Each call casts its arguments
 * to that variant's scope, composer and integer flags, and returns Unit.INSTANCE.
 */
package app.devices;

import app.coroutine.impl.r_2;

import y.h0_2;
import y.j0_2;
import y.k0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
                p.x_2 buttonScope = (p.x_2) obj;
                r_2 buttonComposer = (r_2) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                // When the flag test holds and z() is true, only N() is called on the composer and
                // no text is passed to h0_2.b.
                if ((intValue & 81) == 16 && buttonComposer.z()) {
                    buttonComposer.N();
                } else {
                    h0_2.b("退出", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, buttonComposer, 6, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                q.c_2 itemScope = (q.c_2) obj;
                r_2 itemComposer = (r_2) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 81) == 16 && itemComposer.z()) {
                    itemComposer.N();
                } else {
                    h0_2.b("在线 TWF102Motor", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((j0_2) itemComposer.k(k0_2.a)).h, itemComposer, 6, 65534);
                }
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here, so cardLambda's value 2 is not tested for
            // directly.
            default:
                p.n_2 cardScope = (p.n_2) obj;
                r_2 cardComposer = (r_2) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if (((intValue & 81) == 16 && cardComposer.z()) == true) {
                    cardComposer.N();
                } else {
                    float v = 16;
                    float v2 = 24;
                    // The card text alone receives a modifier, built from 16 and 24 through a_2.d,
                    // plus a color read from the composer.
                    o0.l_2 modifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.a, v, v2);
                    s1.b0_2 textStyle = ((j0_2) cardComposer.k(k0_2.a)).j;
                    h0_2.b("未发现 TWF102Motor", modifier, ((y.k_2) cardComposer.k(y.m_2.a)).A, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, cardComposer, 54, 65528);
                }
                return Unit.INSTANCE;
        }
    }
}
