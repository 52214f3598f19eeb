// The Modbus address section's cards, in the order ModbusScreenLambda places them, and what creates its manager.
package app.devices

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.core.Device
import app.ui.cards.SectionContentLambda
import kotlinx.coroutines.launch
import udp.UdpLink

private fun gatewayLabel(device: Device) = "${device.name} ${device.address.hostAddress}"

/** The link to the gateway chosen in the section (modelSelect indexes the device list), or null while there is none. */
internal fun DeviceScanViewModel.selectedLink(): UdpLink? {
    val device = ((uiStateHolder.value as HomeUiState).devices.getOrNull(modelSelect.value as Int) ?: return null) as Device
    return UdpLink(deviceManager.commandSocket, device.address, device.port)
}

/** The section for the gateways in the list: one manager for the screen's life, starting from next_address (2 by default). */
@Composable
internal fun rememberModbusScreen(viewModel: DeviceScanViewModel, devices: List<Device>): ModbusScreenLambda? {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val manager = remember {
        ModbusAddressManager(viewModel, context, scope, context.getSharedPreferences("modbus_addr", 0).getInt("next_address", 2))
    }
    val selected = remember { mutableStateOf("", structuralEqualityPolicy()) }
    val device = devices.firstOrNull { gatewayLabel(it) == selected.value } ?: devices.firstOrNull() ?: return null
    SideEffect { viewModel.modelSelect.value = devices.indexOf(device) }
    val link = UdpLink(viewModel.deviceManager.commandSocket, device.address, device.port)
    return ModbusScreenLambda(manager, viewModel, context, ArrayList(devices.map(::gatewayLabel)), selected, link)
}

/** Start polls the chosen gateway's drive at address 1, following a new choice, and collects the replies beside it; stop ends both. */
@Composable
internal fun AddressControlCard(manager: ModbusAddressManager, viewModel: DeviceScanViewModel, context: Context) {
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = {
            val link = viewModel.selectedLink()
            if (link != null && manager.pollJob == null) {
                manager.pollJob = manager.transport.launch {
                    launch { manager.collectResponses() }
                    while (true) manager.startPolling(viewModel.selectedLink() ?: link)
                }
            }
        }) { Text("开始") }
        OutlinedButton(onClick = { manager.stop() }) { Text("停止") }
    }
}

@Composable
internal fun SectionDivider() = HorizontalDivider(Modifier.padding(vertical = 8.dp))

/** The gateway choice: SectionContentLambda's option picker over the gateways, writing the chosen one into selectedOption. */
@Composable
internal fun LazyItemScope.OptionSelector(options: ArrayList<String>, selectedOption: MutableState<String>) {
    SectionContentLambda(options, 2, selectedOption).invoke(this, currentComposer, 0)
}

@Composable
internal fun LinkStatusCard(link: UdpLink) {
    Card(Modifier.fillMaxWidth().padding(8.dp)) {
        Text("网关 ${link.address.hostAddress}:${link.port}", Modifier.padding(12.dp))
    }
}

// The next three show DeviceItemLambda's sections: 1 the status text, 0 the next address, 2 the write records.
@Composable
internal fun LazyItemScope.WriteStatusCard(manager: ModbusAddressManager) = section(DeviceItemLambda(manager, 1))

@Composable
internal fun LazyItemScope.NextAddressCard(manager: ModbusAddressManager) = section(DeviceItemLambda(manager, 0))

@Composable
internal fun LazyItemScope.WriteRecordsCard(manager: ModbusAddressManager) = section(DeviceItemLambda(manager, 2))

@Composable
private fun LazyItemScope.section(content: DeviceItemLambda) {
    content.invoke(this, currentComposer, 0)
}
