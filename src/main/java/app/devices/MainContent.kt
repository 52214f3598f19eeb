// The activity's content: the home screen (HomeScreenContent) in the app's theme, over the view model's state.
package app.devices

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.coroutine.impl.f0_2
import app.coroutine.impl.r_2
import app.theme.MaterialThemeKt
import com.quaderel.ModbusAddr.MainActivity

@Composable
fun MainContent() {
    val activity = LocalContext.current as MainActivity
    val viewModel = activity.viewModel
    val state by viewModel.uiState.collectAsState()
    val uiState = state as HomeUiState
    val lazyState = rememberLazyListState()
    val listState = remember(lazyState) { b0.b_2(lazyState) }
    val coroutineScope = rememberCoroutineScope()
    val navigator = remember(coroutineScope) { f0_2(coroutineScope) }
    val closeDevice = remember(activity) { MainActivityAction(activity, 0) }
    val exit = remember(activity) { ExitAction(activity) }
    val content = k0.b_2(-1255291493, true,
        HomeScreenContent(viewModel, listState, viewModel.messageLog, uiState.devices, uiState, closeDevice, exit, navigator, 0))
    // Default theme arguments ($changed 0): dark from the configuration, dynamic colours where the API has them.
    MaterialThemeKt.MaterialTheme(false, false, content, r_2(currentComposer), 0)
}
