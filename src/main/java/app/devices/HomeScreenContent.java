/*
 * Implements a two-argument function that forwards the view model, the list state, the message
 * log, the device list, the current HomeUiState, the activity action, the exit action and the
 * coroutine scope that scrolls the list to HomeScreens.HomeScreen. It casts the first argument to the composer and passes
 * RecomposeScopeImplKt.updateChangedFlags(36873) as the change value. The flags constructor argument is not stored.
 */
package app.devices;

import home.HomeScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;

public final class HomeScreenContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final DeviceScanViewModel viewModel;
    public final LazyListState listState;
    public final SnapshotStateList messageLog;
    public final List devices;
    public final HomeUiState uiState;
    public final MainActivityAction activityAction;
    public final ExitAction onExit;
    public final CoroutineScope scrollScope;

    public HomeScreenContent(DeviceScanViewModel viewModel, LazyListState listState, SnapshotStateList messageLog, List devices, HomeUiState uiState, MainActivityAction action, ExitAction onExit, CoroutineScope scrollScope, int flags) {
        super(2);
        this.viewModel = viewModel;
        this.listState = listState;
        this.messageLog = messageLog;
        this.devices = devices;
        this.uiState = uiState;
        this.activityAction = action;
        this.onExit = onExit;
        this.scrollScope = scrollScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(36873);
        HomeScreens.HomeScreen(viewModel, listState, messageLog, devices, uiState, activityAction, onExit, scrollScope, composer, changed);
        return Unit.INSTANCE;
    }
}
