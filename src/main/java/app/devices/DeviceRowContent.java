/*
 * Implements a two-argument function that renders one device row through DeviceViews.DeviceRow,
 * using the device, selected flag and onClick captured at construction. It casts the first
 * argument to the composer and passes RecomposeScopeImplKt.updateChangedFlags(9) as the change value. The flags constructor argument
 * is not stored.
 */
package app.devices;

import app.core.Device;

import ui.DeviceViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeviceRowContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Function0<Object> onClick;

    public DeviceRowContent(Device device, boolean selected, Function0<Object> onClick, int flags) {
        super(2);
        this.device = device;
        this.selected = selected;
        this.onClick = onClick;
    }

    public final Device device;
    public final boolean selected;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        DeviceViews.DeviceRow(device, selected, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
