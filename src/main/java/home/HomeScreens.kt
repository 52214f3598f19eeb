// The home screen: the gateways (or the not-found card), the opened device with its save-and-close action, the Modbus
// address section, the version, the message log and the 退出 button, in one lazy column.
package home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.core.Device
import app.devices.DeviceListContent
import app.devices.DeviceScanViewModel
import app.devices.DeviceSectionLambda
import app.devices.ExitAction
import app.devices.HomeComposables
import app.devices.HomeUiState
import app.devices.MainActivityAction
import app.devices.NotFoundCardHolder
import app.devices.VersionTextLambda
import app.devices.rememberModbusScreen
import app.ui.cards.SectionCard
import content.content
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object HomeScreens {
    /**
     * Java calls this with the composer and $changed itself; the screen lambda is invoked through
     * ComposableLambda's invoke, which takes those two after the eight screen arguments.
     */
    @JvmStatic
    fun HomeScreen(
        viewModel: DeviceScanViewModel, listState: LazyListState, messageLog: SnapshotStateList<String>, devices: List<Device>, uiState: HomeUiState,
        closeDevice: MainActivityAction, onExit: ExitAction, scrollScope: CoroutineScope, composer: Composer, changed: Int,
    ) = (screen as ComposableLambda)(viewModel, listState, messageLog, devices, uiState, closeDevice, onExit, scrollScope, composer, changed)

    /**
     * Items run in this order: not-found card, or online line then device list; then, with a
     * device opened, its section and the save button; the Modbus section; version; message log;
     * exit button. The version is read from the package once and kept by remember, its long code
     * cut to Int.
     */
    private val screen: @Composable (DeviceScanViewModel, LazyListState, SnapshotStateList<String>, List<Device>, HomeUiState, MainActivityAction, ExitAction, CoroutineScope) -> Unit =
        { viewModel, listState, messageLog, devices, uiState, closeDevice, onExit, scrollScope ->
            val context = LocalContext.current
            val version = remember { context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt() }
            // A tap on a row opens its device: the state takes it as the opened one and the list scrolls to its details,
            // the item after the online line and the list.
            val open = { device: Any? ->
                viewModel.uiState.value = HomeUiState.copyState(viewModel.uiState.value as HomeUiState, null, null, device as Device, false, 3)
                scrollScope.launch { listState.animateScrollToItem(2) }
            }
            val modbus = rememberModbusScreen(viewModel, devices)
            LazyColumn(Modifier.fillMaxSize(), listState, PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // With no devices one card takes the place of the online line and the list, so
                // every later item sits one index lower.
                if (devices.isEmpty()) {
                    item { Card(Modifier.fillMaxWidth(), content = NotFoundCardHolder.notFoundCardLambda.content()) }
                } else {
                    item(content = HomeComposables.onlineItemLambdaHolder.content())
                    item {
                        // The list gets its own ArrayList copy of devices, the 设备列表 title and open
                        // as its row action; the wrapped lambda is invoked at once with $changed
                        // 0.
                        composableLambdaInstance(-1080931236, true, DeviceListContent(ArrayList(devices), "设备列表", open, Modifier, 0, 0))
                            .invoke(currentComposer, 0)
                    }
                }
                // Shown only while the state has an opened device; with devices listed, its
                // section is item 2, the index open scrolls to.
                uiState.openedDevice?.let { device ->
                    item(content = composableLambdaInstance(-1080931237, true, DeviceSectionLambda(device, 0)).content())
                    // closeDevice is MainActivityAction case 0 as MainContent builds it; the
                    // button runs it on tap.
                    item { Button({ closeDevice.invoke() }, Modifier.fillMaxWidth()) { Text("保存并关闭") } }
                }
                // The Modbus address section, while there is a gateway to give addresses through.
                modbus?.invoke(this)
                // SectionCard wraps content that is not already a ComposableLambda, such as this
                // Java lambda, before placing it in the card's column.
                item { SectionCard("版本", VersionTextLambda(version)) }
                item {
                    SectionCard("消息记录") {
                        // An empty log shows only the placeholder; the loop below then draws
                        // nothing.
                        if (messageLog.isEmpty()) Text("暂无消息", color = MaterialTheme.colorScheme.outline)
                        // asReversed is a reversed view, so the last entry in the list is drawn
                        // first.
                        messageLog.asReversed().forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                }
                // ExitAction is a () -> Unit, so it serves as onClick directly, finishing the
                // activity.
                item { OutlinedButton(onExit, Modifier.fillMaxWidth(), content = HomeComposables.exitButtonLambda.content()) }
            }
        }
}
