// The activity's content: the home screen (HomeScreenContent) in the app's theme, over the view model's state.
package app.devices

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.theme.MaterialThemeKt
import com.quaderel.ModbusAddr.MainActivity
import content.content

@Composable
fun MainContent() {
    val activity = LocalContext.current as MainActivity
    val viewModel = activity.viewModel
    val state by viewModel.uiState.collectAsState()
    val uiState = state as HomeUiState
    val listState = rememberLazyListState()
    val scrollScope = rememberCoroutineScope()
    val closeDevice = remember(activity) { MainActivityAction(activity, 0) }
    val exit = remember(activity) { ExitAction(activity) }
    val content = composableLambdaInstance(-1255291493, true,
        HomeScreenContent(viewModel, listState, viewModel.messageLog, uiState.devices, uiState, closeDevice, exit, scrollScope, 0))
    // Default theme arguments ($changed 0): dark from the configuration, dynamic colours where the API has them.
    MaterialThemeKt.MaterialTheme(false, false, content.content(), currentComposer, 0)
}
