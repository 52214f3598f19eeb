/*
 * When called with a composer, re-invokes HomeComponents.AddressSection with the stored code and
 * flags; the second argument is cast to Number but its value is ignored.
 */
package app.devices;

import ui.HomeComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeviceStatusLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int code;
    public final int changed;

    public DeviceStatusLambda(int i, int changed) {
        super(2);
        this.code = i;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The saved flags have bit 1 set before updateChangedFlags receives them, so 4 becomes 5 before the
        // call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeComponents.AddressSection(this.code, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
