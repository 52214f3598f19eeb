/*
 * Tests the home screen in a MainActivity built with Robolectric, reading its Compose semantics
 * tree directly instead of through a compose test rule. Each test instance builds its own activity
 * and uses that activity's view model, and devices are added through upsertDevice. screen() idles
 * the main looper so recomposition has run, then collects every text in the tree.
 */
package app.devices

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.core.ConnectionType
import app.core.Device
import app.types.DeviceTypes
import com.quaderel.ModbusAddr.MainActivity
import java.net.InetAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * setup() takes the activity through create, start and resume before any test runs.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val viewModel = activity.viewModel

    @After
    fun close() {
        activity.finish()
        controller.pause().stop().destroy()
        // Runs the work that the destroy posted before the next test builds a new activity.
        ShadowLooper.idleMainLooper()
    }

    private fun gateway(name: String) =
        Device(ConnectionType.broadcast, DeviceTypes.TWF102, InetAddress.getByName("127.0.0.9"), 1259, name = name, index = 7)

    /**
     * Flattens the tree depth first, each node before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        // The content view's first child hosts the composition, and its first child is the root
        // that owns the semantics. The tree is read unmerged so each text stays on its own node.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return nodes((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun screen() = nodes().flatMap { it.texts() }

    @Test
    fun registeredGatewayShowsItsRowWhichOpensItsDetails() {
        assertTrue(screen().contains("未发现 TWF102Motor"))
        viewModel.upsertDevice(gateway("GW"))
        assertTrue(screen().containsAll(listOf("在线 TWF102Motor", "GW", "ID:7  127.0.0.9")))

        // The text sits inside the row, so the loop climbs to the nearest ancestor with a click
        // action and invokes it as a tap would.
        var row: SemanticsNode? = nodes().first { "ID:7  127.0.0.9" in it.texts() }
        while (row!!.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent
        row.config[SemanticsActions.OnClick].action!!()
        assertTrue(screen().containsAll(listOf("名称：GW", "ID：7", "IP：127.0.0.9", "保存并关闭")))
    }

    @Test
    fun closingSavesTheOpenedDeviceAndClosesIt() {
        viewModel.upsertDevice(gateway("old"))
        val state = viewModel.uiState.value as HomeUiState
        // The state gets a renamed device with the same address as its opened device. The other
        // fields come from the current state, as the close step below relies on.
        viewModel.uiState.value = HomeUiState.copyState(state, null, null, gateway("renamed"), false, 3)

        // Action 0 runs the close. The opened device replaces the listed one with the same key,
        // and openedDevice is cleared.
        MainActivityAction(activity, 0).invoke()
        val closed = viewModel.uiState.value as HomeUiState
        assertNull(closed.openedDevice)
        assertEquals(listOf("renamed"), closed.devices.map { (it as Device).name })
    }
}
