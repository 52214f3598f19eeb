/*
 * Implements a two-argument function that renders DeviceViews.DeviceList with the devices, title
 * and content captured at construction. The composer is taken from the first argument, and
 * d_2.N(9) is passed as the change value.
 */
package app.devices;

import java.util.ArrayList;

import app.coroutine.impl.d_2;
import app.coroutine.impl.r_2;

import ui.DeviceViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeviceListContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int variant;
    public final ArrayList devices;
    public final String title;
    public final Function1<Object, Object> content;

    /**
     * modifier and flags are accepted but not kept; only variant, devices, title and content are
     * stored.
     */
    public DeviceListContent(ArrayList devices, String title, Function1<Object, Object> content, o0.l_2 modifier, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.devices = devices;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.variant) {
            case 0:
                r_2 composer = (r_2) obj;
                intValue = ((Number) obj2).intValue();
                int changed = d_2.N(9);
                DeviceViews.DeviceList(this.devices, this.title, this.content, composer, changed);
                return Unit.INSTANCE;
            // Makes the same call as case 0, so variant does not change what is rendered.
            default:
                r_2 otherComposer = (r_2) obj;
                intValue = ((Number) obj2).intValue();
                int otherChanged = d_2.N(9);
                DeviceViews.DeviceList(devices, title, content, otherComposer, otherChanged);
                return Unit.INSTANCE;
        }
    }
}
