/*
 * Implements a two-argument function that forwards the view model, the state owner, the message
 * log, the device list, the current HomeUiState, the activity action, the exit action and the
 * navigator to HomeScreens.HomeScreen. It casts the first argument to the composer and passes
 * d_2.N(36873) as the change value. The flags constructor argument is not stored.
 */
package app.devices;

import app.coroutine.impl.d_2;
import app.coroutine.impl.f0_2;
import app.coroutine.impl.r_2;

import home.HomeScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeScreenContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final DeviceScanViewModel viewModel;
    public final b0.b_2 stateOwner;
    public final m0.r_2 messageLog;
    public final List devices;
    public final HomeUiState uiState;
    public final MainActivityAction activityAction;
    public final ExitAction onExit;
    public final f0_2 navigator;

    public HomeScreenContent(DeviceScanViewModel viewModel, b0.b_2 stateOwner, m0.r_2 messageLog, List devices, HomeUiState uiState, MainActivityAction action, ExitAction onExit, f0_2 navigator, int flags) {
        super(2);
        this.viewModel = viewModel;
        this.stateOwner = stateOwner;
        this.messageLog = messageLog;
        this.devices = devices;
        this.uiState = uiState;
        this.activityAction = action;
        this.onExit = onExit;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        ((Number) obj2).intValue();
        int changed = d_2.N(36873);
        HomeScreens.HomeScreen(viewModel, stateOwner, messageLog, devices, uiState, activityAction, onExit, navigator, composer, changed);
        return Unit.INSTANCE;
    }
}
