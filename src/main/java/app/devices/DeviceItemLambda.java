/*
 * Emits one of three home-screen sections from a shared ModbusAddressManager, picked by kind. Kind
 * 0 shows the next address, kind 1 shows the status text together with the status, and any other
 * kind shows the data. Each branch reads the manager's values at call time. Each branch also skips
 * emission under the same flag test that the other section lambdas use.
 */
package app.devices;

import ui.HomeComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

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
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // nextAddress holds a Number, which is narrowed to int before it is passed on.
                    HomeComponents.AddressSection(((Number) this.state.nextAddress.getValue()).intValue(), composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModbusAddressManager state = this.state;
                    // statusText and status are both read in this single call, so the section
                    // receives the pair from the same moment.
                    HomeComponents.StatusSection((String) state.statusText.getValue(), (DeviceItemState) state.statusState.getValue(), composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HomeComponents.DataSection(this.state.writeRecords, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
