/*
 * Implements a two-argument function that renders DeviceViews.DeviceList with the devices, title
 * and content captured at construction. The composer is taken from the first argument, and
 * RecomposeScopeImplKt.updateChangedFlags(9) is passed as the change value.
 */
package app.devices;

import java.util.ArrayList;

import ui.DeviceViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DeviceListContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int variant;
    public final ArrayList devices;
    public final String title;
    public final Function1<Object, Object> content;

    /**
     * modifier and flags are accepted but not kept; only variant, devices, title and content are
     * stored.
     */
    public DeviceListContent(ArrayList devices, String title, Function1<Object, Object> content, Modifier modifier, int flags, int variant) {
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
                Composer composer = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                DeviceViews.DeviceList(this.devices, this.title, this.content, composer, changed);
                return Unit.INSTANCE;
            // Makes the same call as case 0, so variant does not change what is rendered.
            default:
                Composer otherComposer = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                int otherChanged = RecomposeScopeImplKt.updateChangedFlags(9);
                DeviceViews.DeviceList(devices, title, content, otherComposer, otherChanged);
                return Unit.INSTANCE;
        }
    }
}
