/*
 * Runs ModbusAddressManager against a GatewayStandIn started before each test with "--heartbeat"
 * "1". The gateway announces itself to the view model, so a UdpLink can be built to the first
 * listed device. The manager runs in the test's IO scope. Teardown cancels that scope first so
 * polling and collecting stop before the gateway and the view model close. The tests cover address
 * assignment with saved records, the CRC check on replies and the wrap after 247.
 */
package app.devices

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import gateway.GatewayStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import udp.UdpLink

@RunWith(RobolectricTestRunner::class)
class ModbusAddressManagerTest {
    private lateinit var viewModel: DeviceScanViewModel
    private lateinit var gateway: GatewayStandIn
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun start() {
        viewModel = DeviceScanViewModel()
        viewModel.context = ApplicationProvider.getApplicationContext()
        gateway = GatewayStandIn("--heartbeat", "1").start()
    }

    @After
    fun stop() {
        scope.cancel()
        gateway.close()
        viewModel.shutdown()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls 20 times a second for the given number of seconds, idling the main looper before each
     * check.
     */
    private fun waitFor(seconds: Int = 5, condition: () -> Boolean): Boolean {
        repeat(seconds * 20) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun manager(initial: Int) = ModbusAddressManager(viewModel, viewModel.context, scope, initial)

    private fun link(): UdpLink {
        assertTrue(waitFor { (viewModel.uiState.value as HomeUiState).devices.isNotEmpty() })
        val device = (viewModel.uiState.value as HomeUiState).devices[0] as app.core.Device
        // The link sends through the device manager's command socket to the address and port of
        // the listed gateway.
        return UdpLink(viewModel.deviceManager.commandSocket, device.address, device.port)
    }

    @Test
    fun drivesGetTheNextAddressesInTurn() {
        val prefs = viewModel.context.getSharedPreferences("modbus_addr", 0)
        // 49 older records are stored before the manager is built, so the 50-record cap is reached
        // during the run.
        prefs.edit().putString("write_records", (1..49).joinToString("\n") { "old $it" }).apply()
        val manager = manager(2)
        val link = link()
        scope.launch { manager.collectResponses() }
        // startPolling is called again each time it returns. The job is stored in pollJob on the
        // manager.
        manager.pollJob = scope.launch { while (true) manager.startPolling(link) }
        for (address in 2..4) {
            // For each address from 2 to 4, wait up to 15 s for nextAddress to move past it. Then
            // send the gateway the "slave 1 1" command before the next round.
            assertTrue(waitFor(15) { manager.nextAddress.value == address + 1 })
            gateway.command("slave 1 1")
        }
        manager.stop()
        // Three writes starting at 2 leave next_address at 5 in the modbus_addr preferences.
        assertEquals(5, prefs.getInt("next_address", 0))
        // Newest first, capped at 50: the two oldest of the 49 stored records are gone.
        val records = manager(5).writeRecords
        assertEquals(50, records.size)
        assertTrue(records[0], records[0].contains("写入 4 号地址"))
        assertEquals("old 47", records[49])
    }

    @Test
    fun crcAndRepliesThatFailIt() = runBlocking {
        val manager = manager(2)
        // These six bytes are the request in GatewayChoiceTest's poll frame. That frame ends in
        // 740A, which is this value with its low byte first.
        assertEquals(0x0A74, manager.crc16(byteArrayOf(1, 3, 0, 3, 0, 1)))
        // A reply whose CRC does not match carries no value and is passed over.
        val bad = ModbusResponse.parse("01030200057984")
        assertNull(bad.value)
        // Both replies are queued before the read loop runs. The loop skips the failing one and
        // returns the value of the next, 1.
        manager.requestQueue.send(bad)
        manager.requestQueue.send(ModbusResponse.parse("01030200017984"))
        assertEquals(1, ReadLoopLambda(manager, 1).invoke())
    }

    @Test
    fun addressWrapsAfter247() {
        val manager = manager(247)
        // Setting address 247 moves nextAddress to 2, not 248 or 1, and marks the item Success.
        scope.launch { manager.onAddressSet(247) }
        assertTrue(waitFor { manager.nextAddress.value == 2 })
        assertEquals(DeviceItemState.Success, manager.statusState.value)
    }
}
