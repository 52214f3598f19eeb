/*
 * Adds the Modbus address screen to a lazy list as seven separate items. They appear in a fixed
 * order: address controls, divider, option selector, link status, write status, next address and
 * write records. Each card is handed the shared manager, link or selection state it displays.
 */
package app.devices

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import udp.UdpLink

internal class ModbusScreenLambda(
    val manager: ModbusAddressManager,
    val viewModel: DeviceScanViewModel,
    val context: Context,
    val options: ArrayList<String>,
    val selectedOption: MutableState<String>,
    val link: UdpLink,
) {
    fun invoke(scope: LazyListScope) {
        scope.item { AddressControlCard(manager, viewModel, context) }
        scope.item { SectionDivider() }
        scope.item { OptionSelector(options, selectedOption) }
        scope.item { LinkStatusCard(link) }
        scope.item { WriteStatusCard(manager) }
        scope.item { NextAddressCard(manager) }
        scope.item { WriteRecordsCard(manager) }
    }
}
