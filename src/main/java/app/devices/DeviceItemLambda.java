/*
 * Emits one of three home-screen sections from a shared ModbusAddressManager, picked by kind. Kind
 * 0 shows the next address, kind 1 shows the status text together with the status, and any other
 * kind shows the data. Each branch reads the manager's values at call time. Each branch also skips
 * emission under the same flag test that the other section lambdas use.
 */
package app.devices;

import app.coroutine.impl.r_2;

import ui.HomeComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceItemLambda extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final ModbusAddressManager state;

    public DeviceItemLambda(ModbusAddressManager state, int kind) {
        super(3);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                q.c_2 scope = (q.c_2) obj;
                r_2 composer = (r_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 81) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // nextAddress holds a Number, which is narrowed to int before it is passed on.
                    HomeComponents.AddressSection(((Number) this.state.nextAddress.getValue()).intValue(), composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                q.c_2 scope = (q.c_2) obj;
                r_2 composer = (r_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 81) == 16 && composer.z()) {
                    composer.N();
                } else {
                    ModbusAddressManager state = this.state;
                    // statusText and status are both read in this single call, so the section
                    // receives the pair from the same moment.
                    HomeComponents.StatusSection((String) state.statusText.getValue(), (DeviceItemState) state.statusState.getValue(), composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                q.c_2 scope = (q.c_2) obj;
                r_2 composer = (r_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 81) == 16 && composer.z()) {
                    composer.N();
                } else {
                    HomeComponents.DataSection(this.state.writeRecords, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
