/*
 * Reacts to incoming values on behalf of a DeviceScanViewModel, with kind choosing the reaction.
 * Kind 0 and the default upsert a Device into the list from uiState, matching on deviceId and
 * keeping the device only if DeviceFilter.accepts it. Kind 1 removes a matching device. Kind 2
 * passes a JSONObject to HomeComponents.handleMessage. Every list change writes a new HomeUiState
 * and then hands the list to requestChannel.emit. When that call suspends, the method returns the
 * suspension marker.
 */
package app.devices;

import app.core.Device;
import app.core.DeviceFilter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONObject;

import ui.HomeComponents;

public final class DeviceListUpdater implements FlowCollector<Object> {
    public final int kind;
    public final DeviceScanViewModel viewModel;

    public DeviceListUpdater(DeviceScanViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // Kind 0 and the default branch differ only in that the default never calls
        // saveHistoryDevices.
        DeviceScanViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                Device device = (Device) value;
                MutableStateFlow uiState = viewModel.uiState;
                List devices = CollectionsKt.toMutableList((Collection) ((HomeUiState) uiState.getValue()).devices);
                Object match;
                // Linear search for the first device whose deviceId equals the incoming one; match
                // stays null when none does.
                Iterator it = devices.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (Intrinsics.areEqual(((Device) match).key, device.key)) {
                        break;
                    }
                }
                Device existing = (Device) match;
                if (existing != null) {
                    // The old entry is removed before the new one is added. An accepted update
                    // therefore moves to the end of the list. A known device that no longer passes
                    // the filter simply disappears.
                    devices.remove(existing);
                }
                if (DeviceFilter.accepts(device)) {
                    devices.add(device);
                }
                // The new state is set before saveHistoryDevices and requestChannel.emit run, so both
                // follow the updated list.
                uiState.setValue(HomeUiState.copyState((HomeUiState) uiState.getValue(), devices, null, null, false, 62));
                viewModel.saveHistoryDevices();
                Object result = viewModel.requestChannel.emit(devices, continuation);
                // The COROUTINE_SUSPENDED marker is passed through unchanged so the caller can
                // resume later; any other result is replaced by Unit.INSTANCE.
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 1: {
                Device device = (Device) value;
                MutableStateFlow uiState = viewModel.uiState;
                List devices = CollectionsKt.toMutableList((Collection) ((HomeUiState) uiState.getValue()).devices);
                Object match;
                Iterator it = devices.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (Intrinsics.areEqual(((Device) match).key, device.key)) {
                        break;
                    }
                }
                Device existing = (Device) match;
                // Only a device already present changes anything; an unknown id leaves the state,
                // the history and requestChannel untouched and returns Unit.INSTANCE.
                if (existing != null) {
                    devices.remove(existing);
                    uiState.setValue(HomeUiState.copyState((HomeUiState) uiState.getValue(), devices, null, null, false, 62));
                    viewModel.saveHistoryDevices();
                    Object result = viewModel.requestChannel.emit(devices, continuation);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
                // value is cast to JSONObject, so this kind must only receive JSON messages.
                HomeComponents.handleMessage(viewModel, (JSONObject) value);
                return Unit.INSTANCE;
            default: {
                Device device = (Device) value;
                MutableStateFlow uiState = viewModel.uiState;
                List devices = CollectionsKt.toMutableList((Collection) ((HomeUiState) uiState.getValue()).devices);
                Object match;
                Iterator it = devices.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (Intrinsics.areEqual(((Device) match).key, device.key)) {
                        break;
                    }
                }
                Device existing = (Device) match;
                if (existing != null) {
                    devices.remove(existing);
                }
                if (DeviceFilter.accepts(device)) {
                    devices.add(device);
                }
                // Same steps as kind 0, but history is not saved.
                uiState.setValue(HomeUiState.copyState((HomeUiState) uiState.getValue(), devices, null, null, false, 62));
                Object result = viewModel.requestChannel.emit(devices, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
        }
    }
}
