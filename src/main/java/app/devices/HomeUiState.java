/*
 * Holds the home screen's device list, the selected devices, the opened device and a detail-only
 * flag as final fields. New values are built by copyState from an existing state and a bit mask,
 * which DeviceScanViewModel and MainActivityAction then publish. equals and hashCode cover all
 * four fields, so two states with equal contents compare equal.
 */
package app.devices;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.core.Device;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUiState {
    public final List devices;
    public final Set selectedDevice;
    public final Device openedDevice;
    public final boolean isDetailOnlyOpen;
    public HomeUiState(List devices, Set selectedDevice, Device openedDevice, boolean isDetailOnlyOpen) {
        this.devices = devices;
        this.selectedDevice = selectedDevice;
        this.openedDevice = openedDevice;
        this.isDetailOnlyOpen = isDetailOnlyOpen;
   }

    /**
     * Default state: an empty list for devices, an empty set for the selection, no opened device,
     * and the flag false.
     */
    public HomeUiState() {
        this(CollectionsKt.emptyList(), SetsKt.emptySet(), null, false);
    }

    // Each set bit in mask keeps the value from state instead of the given argument.
    public static HomeUiState copyState(HomeUiState state, List devices, LinkedHashSet selectedDevice, Device openedDevice, boolean isDetailOnlyOpen, int mask) {
        // Example: mask 51 is 1+2+16+32, so it keeps devices and selectedDevice from state and
        // takes openedDevice and isDetailOnlyOpen from the arguments. Passing null and false with
        // it therefore closes the opened device. Bits above 8 are never tested.
        Set newSelectedDevice = selectedDevice;
        List newDevices = devices;
        if ((mask & 1) != 0) {
            newDevices = state.devices;
        }

        if ((mask & 2) != 0) {
            newSelectedDevice = state.selectedDevice;
        }

        Device newOpenedDevice = (mask & 4) != 0 ? state.openedDevice : openedDevice;
        boolean newIsDetailOnlyOpen = (mask & 8) != 0 ? state.isDetailOnlyOpen : isDetailOnlyOpen;
        // These checks run after the mask is applied, so a null devices or selectedDevice argument
        // is acceptable only when bit 1 or bit 2 replaces it from state.
        Intrinsics.checkNotNullParameter(newDevices, "devices");
        Intrinsics.checkNotNullParameter(newSelectedDevice, "selectedDevice");
        return new HomeUiState(newDevices, newSelectedDevice, newOpenedDevice, newIsDetailOnlyOpen);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HomeUiState) {
                HomeUiState state = (HomeUiState) other;
                if (Intrinsics.areEqual(this.devices, state.devices) && Intrinsics.areEqual(this.selectedDevice, state.selectedDevice)
                        && Intrinsics.areEqual(this.openedDevice, state.openedDevice) && this.isDetailOnlyOpen == state.isDetailOnlyOpen) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TestHomeUIState(devices=");
        builder.append(this.devices);
        builder.append(", selectedDevice=");
        builder.append(this.selectedDevice);
        builder.append(", openedDevice=");
        builder.append(this.openedDevice);
        builder.append(", isDetailOnlyOpen=");
        builder.append(this.isDetailOnlyOpen);
        builder.append(", loading=");
        // loading and error are printed as fixed values and are not fields of this class.
        builder.append(false);
        builder.append(", error=");
        builder.append((Object) null);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiplier 31, the same fields that equals compares. A null
        // openedDevice contributes 0, and the trailing false is a constant.
        int result = this.devices.hashCode();
        result = (result * 31 + this.selectedDevice.hashCode()) * 31;
        Device openedDevice = this.openedDevice;
        return (((result + (openedDevice == null ? 0 : openedDevice.hashCode())) * 31 + Boolean.hashCode(this.isDetailOnlyOpen)) * 31 + Boolean.hashCode(false)) * 31;
    }


}
