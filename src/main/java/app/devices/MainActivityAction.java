/*
 * Implements a no-argument action on MainActivity whose variant picks the work. Variant 0 saves
 * the opened device into the list and closes it. Variant 1 creates a SavedStateViewModelFactory from the application,
 * the activity and the intent extras, caches it in the activity's defaultViewModelFactory field, and returns it. Variant
 * 2 returns the activity's view-model store, and any other variant its default creation extras.
 */
package app.devices;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;

import com.quaderel.ModbusAddr.MainActivity;

import app.core.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MainActivityAction extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int flag = MainActivity.defaultFlag;
                DeviceScanViewModel viewModel = this.activity.getViewModel();
                Device device = ((HomeUiState) viewModel.uiStateHolder.getValue()).openedDevice;
                // Does nothing when no device is open. Otherwise upsertDevice runs first so the
                // updated list is already in uiState. Mask 51 then keeps that list and the
                // selection while setting openedDevice to null and isDetailOnlyOpen to false.
                if (device != null) {
                    viewModel.upsertDevice(device);
                    MutableStateFlow stateFlow = viewModel.uiState;
                    HomeUiState state = HomeUiState.copyState((HomeUiState) stateFlow.getValue(), null, null, null, false, 51);
                    stateFlow.setValue(state);
                }
                return Unit.INSTANCE;
            case 1:
                MainActivity mainActivity = this.activity;
                // Created only on the first call and reused afterwards. The bundle stays null when
                // the activity has no intent.
                if (mainActivity.defaultViewModelFactory == null) {
                    Application application = mainActivity.getApplication();
                    Bundle bundle = null;
                    if (mainActivity.getIntent() != null) {
                        bundle = mainActivity.getIntent().getExtras();
                    }
                    mainActivity.defaultViewModelFactory = new SavedStateViewModelFactory(application, mainActivity, bundle);
                }
                return mainActivity.defaultViewModelFactory;
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
