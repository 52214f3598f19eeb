// The device list and its rows, as the Java pieces call them (composer, $changed).
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.Device
import app.devices.DeviceRowContent
import app.devices.DeviceSectionLambda
import app.devices.LocalDefaultLambda
import content.content

/**
 * Both public functions cast a private composable lambda to ComposableLambda and invoke it with
 * the caller's composer and changed bits. This lets Java pass them.
 */
@Suppress("UNCHECKED_CAST")
object DeviceViews {
    /** The title, then a row for each device; a tap marks the row and hands its device to onOpen. */
    @JvmStatic
    fun DeviceList(devices: ArrayList<Device>, title: String, onOpen: (Any?) -> Any?, composer: Composer, changed: Int) =
        (list as ComposableLambda)(devices, title, onOpen, composer, changed)

    /** A card showing the device's name, ID and address (DeviceSectionLambda's row), tinted when selected. */
    @JvmStatic
    fun DeviceRow(device: Device, selected: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) =
        (row as ComposableLambda)(device, selected, onClick, composer, changed)

    /**
     * The selected device is held in a remembered MutableState whose initial holder comes from
     * LocalDefaultLambda. tap stores the device there before it calls onOpen, so the tapped row
     * recomposes as selected.
     */
    private val list: @Composable (ArrayList<Device>, String, (Any?) -> Any?) -> Unit = { devices, title, onOpen ->
        val selected = remember(calculation = LocalDefaultLambda.INSTANCE as () -> MutableState<Device?>)
        val tap = { device: Any? -> selected.value = device as Device; onOpen(device) }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            // key(device.key) binds each row's composition state to the device's key rather than
            // to its position. Reordered or inserted devices therefore keep their own remembered
            // state.
            for (device in devices) key(device.key) {
                // A row counts as selected when its key equals the remembered device's key. With
                // nothing selected, the right side is null. The row body is wrapped as a
                // composable lambda instance and invoked at once with the current composer.
                composableLambdaInstance(1140381307, true, DeviceRowContent(device, device.key == selected.value?.key, { tap(device) }, 0))
                    .invoke(currentComposer, 0)
            }
        }
    }

    /**
     * A selected row uses the scheme's primaryContainer as its card colour, and an unselected one
     * uses the default card colours. The body is DeviceSectionLambda with variant 2, and a click
     * calls onClick and drops its result.
     */
    private val row: @Composable (Device, Boolean, () -> Any?) -> Unit = { device, selected, onClick ->
        val colors = if (selected) CardDefaults.cardColors(MaterialTheme.colorScheme.primaryContainer) else CardDefaults.cardColors()
        val content = composableLambdaInstance(-836712532, true, DeviceSectionLambda(device, 2))
        Card({ onClick() }, Modifier.fillMaxWidth(), colors = colors, content = content.content())
    }
}
