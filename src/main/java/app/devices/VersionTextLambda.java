/*
 * Shows the stored version number as text inside a section card, unless the flag test lets the
 * composer skip it. The extra styling arguments come from composer.k(y.m_2.a), j4.a_2.C(48) and
 * w1.k_2.i.
 */
package app.devices;

import app.coroutine.impl.r_2;

import y.h0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VersionTextLambda extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final int version;

    public VersionTextLambda(int i) {
        super(3);
        this.version = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        p.n_2 scope = (p.n_2) obj;
        r_2 composer = (r_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
        if ((changed & 81) == 16 && composer.z()) {
            composer.N();
        } else {
            // String.valueOf turns 3 into "3"; no prefix or formatting is added.
            h0_2.b(String.valueOf(this.version), null, ((y.k_2) composer.k(y.m_2.a)).a, j4.a_2.C(48), w1.k_2.i, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 131026);
        }
        return Unit.INSTANCE;
    }
}
