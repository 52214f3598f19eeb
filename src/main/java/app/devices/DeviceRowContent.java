/*
 * Implements a two-argument function that renders one device row through DeviceViews.DeviceRow,
 * using the device, selected flag and onClick captured at construction. It casts the first
 * argument to the composer and passes d_2.N(9) as the change value. The flags constructor argument
 * is not stored.
 */
package app.devices;

import app.coroutine.impl.d_2;
import app.coroutine.impl.r_2;
import app.coroutine.impl.x1_2;

import app.core.Device;

import ui.DeviceViews;

public final class DeviceRowContent extends h4.j_2 implements g4.e_2 {
    public final x1_2 onClick;

    public DeviceRowContent(Device device, boolean selected, x1_2 onClick, int flags) {
        super(2);
        this.device = device;
        this.selected = selected;
        this.onClick = onClick;
    }

    public final Device device;
    public final boolean selected;

    @Override
    public final Object f(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        ((Number) obj2).intValue();
        int changed = d_2.N(9);
        DeviceViews.DeviceRow(device, selected, onClick, composer, changed);
        return t3.m_2.a;
    }
}
