/*
 * Implements a no-argument action on MainActivity whose variant picks the work. Variant 0 saves
 * the opened device into the list and closes it. Variant 1 creates a u0_2 from the application,
 * the activity and the intent extras, caches it in the activity's j field, and returns it. Variant
 * 2 returns activity.d(), and any other variant returns activity.c().
 */
package app.devices;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.u0_2;

import com.quaderel.ModbusAddr.MainActivity;

import app.core.Device;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import t4.g0_2;

public final class MainActivityAction extends Lambda<Object> implements g4.a_2 {
    public final int variant;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                int flag = MainActivity.defaultFlag;
                DeviceScanViewModel viewModel = this.activity.getViewModel();
                Device device = ((HomeUiState) viewModel.uiStateHolder.d.getValue()).openedDevice;
                // Does nothing when no device is open. Otherwise upsertDevice runs first so the
                // updated list is already in uiState. Mask 51 then keeps that list and the
                // selection while setting openedDevice to null and isDetailOnlyOpen to false.
                if (device != null) {
                    viewModel.upsertDevice(device);
                    g0_2 stateFlow = viewModel.uiState;
                    HomeUiState state = HomeUiState.copyState((HomeUiState) stateFlow.getValue(), null, null, null, false, 51);
                    stateFlow.i(null, state);
                }
                return Unit.INSTANCE;
            case 1:
                MainActivity mainActivity = this.activity;
                // Created only on the first call and reused afterwards. The bundle stays null when
                // the activity has no intent.
                if (mainActivity.j == null) {
                    Application application = mainActivity.getApplication();
                    Bundle bundle = null;
                    if (mainActivity.getIntent() != null) {
                        bundle = mainActivity.getIntent().getExtras();
                    }
                    mainActivity.j = new u0_2(application, mainActivity, bundle);
                }
                return mainActivity.j;
            case 2:
                return this.activity.d();
            default:
                return this.activity.c();
        }
    }
}
