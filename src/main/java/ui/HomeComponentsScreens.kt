// The home screen's sections, as the Java pieces call them (composer, $changed).
@file:JvmName("HomeComponents")
@file:JvmMultifileClass

package ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.core.Device
import app.devices.DeviceSectionLambda
import app.devices.DeviceStatusLambda
import app.devices.VersionTextLambda
import app.ui.cards.SectionCard
import app.ui.cards.SectionContentLambda
import status.StatusLevel

/** The opened device's name, ID and IP (DeviceSectionLambda kind 1) in a section card. */
fun DeviceInfo(device: Device?, composer: Composer, changed: Int) =
    (deviceInfo as ComposableLambda)(device, composer, changed)

/** The next Modbus address, large, in a section card; DeviceStatusLambda re-runs it with the same address. */
fun AddressSection(address: Int, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1960270839)
    (addressSection as ComposableLambda)(address, composer, changed)
    composer.endRestartGroup()?.updateScope(DeviceStatusLambda(address, changed) as (Composer, Int) -> Unit)
}

/** The status text in its level's colour (SectionContentLambda variant 4) in a section card. */
fun StatusSection(text: String, status: StatusLevel, composer: Composer, changed: Int) =
    (statusSection as ComposableLambda)(text, status, composer, changed)

/** The write records, newest first, in a section card. */
fun DataSection(records: List<String>, composer: Composer, changed: Int) =
    (dataSection as ComposableLambda)(records, composer, changed)

private val deviceInfo: @Composable (Device?) -> Unit = { device -> SectionCard("设备信息", DeviceSectionLambda(device, 1)) }

private val addressSection: @Composable (Int) -> Unit = { address -> SectionCard("下一个地址", VersionTextLambda(address)) }

private val statusSection: @Composable (String, StatusLevel) -> Unit = { text, status ->
    SectionCard("状态", SectionContentLambda(status, 4, text))
}

private val dataSection: @Composable (List<String>) -> Unit = { records ->
    SectionCard("写入记录") {
        if (records.isEmpty()) Text("暂无记录", color = MaterialTheme.colorScheme.outline)
        records.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}
