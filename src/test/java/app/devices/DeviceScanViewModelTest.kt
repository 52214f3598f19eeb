package app.devices

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.ConnectionType
import app.core.Device
import app.types.DeviceTypes
import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import model.DeviceStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceScanViewModelTest {
    private lateinit var viewModel: DeviceScanViewModel
    private val gateway = DatagramSocket(InetSocketAddress("127.0.0.2", 0))

    @Before
    fun start() {
        viewModel = DeviceScanViewModel()
        viewModel.context = ApplicationProvider.getApplicationContext()
    }

    @After
    fun stop() {
        viewModel.shutdown()
        gateway.close()
        // Runs whatever the shutdown posted to the main looper before the next test builds its own
        // view model.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun send(json: String, from: DatagramSocket = gateway) {
        val bytes = json.toByteArray()
        from.send(DatagramPacket(bytes, bytes.size, InetAddress.getByName("127.0.0.1"), 1258))
    }

    /**
     * Message 252 with A set to the given device type ordinal. Ordinal 0 registers a device named
     * TWF102Motor; the BootLoader ordinal is not registered.
     */
    private fun announce(type: Int, from: DatagramSocket = gateway) = send("""{"I":1,"M":252,"A":$type,"N":"TWF102Motor"}""", from)

    /**
     * The cast fails if uiState holds anything other than a HomeUiState.
     */
    private fun devices() = (viewModel.uiState.value as HomeUiState).devices.map { it as Device }

    /**
     * Polls up to 100 times, 50 ms apart, so about 5 s in all. The main looper is idled before
     * each check so that state updates posted to it have landed. It returns false instead of
     * throwing, so the caller's assertTrue reports the failure.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun announcedGatewayJoinsTheListAndLeavesWhenSilent() {
        announce(0)
        assertTrue(waitFor { devices().size == 1 })
        val device = devices()[0]
        assertEquals("TWF102Motor", device.name)
        assertEquals("127.0.0.2", device.key)
        // Registering a device also writes its announcement JSON to historyDevices.txt in the
        // app's files directory.
        val history = File(viewModel.context.filesDir, "historyDevices.txt").readText()
        assertTrue(history, history.contains("\"N\":\"TWF102Motor\""))

        // Silent for over 30 s: the offline check drops it.
        viewModel.deviceManager.lastDeviceHeartbeat[device.key] = System.currentTimeMillis() - 31_000
        // The offline check runs once by hand here. The heartbeat is backdated 31 s, past the 30 s
        // limit, so the device is marked offline and removed from the list.
        OfflineCheckTask(viewModel.deviceManager, 2).run()
        assertTrue(waitFor { devices().isEmpty() })
        assertFalse(device.online)
    }

    @Test
    fun anAnnounceRightAfterTheStartIsNotLostWhileTheDefaultThreadsAreBusy() {
        // The view model from setup is stopped first, so the one started below is the only
        // receiver.
        viewModel.shutdown()
        // Four blocking 700 ms tasks on the Default dispatcher. The announcement sent just after
        // the restart must still register within the 5 s wait while they run.
        repeat(4) { GlobalScope.launch(Dispatchers.Default) { Thread.sleep(700) } }
        Thread.sleep(50)
        start()
        announce(0)
        assertTrue(waitFor { devices().size == 1 })
    }

    @Test
    fun bootLoaderIsNotRegistered() {
        announce(DeviceTypes.BootLoader.ordinal)
        val gateway2 = DatagramSocket(InetSocketAddress("127.0.0.3", 0))
        announce(0, gateway2)
        // The normal announce that follows registers, so the receive path was alive for the BootLoader's.
        assertTrue(waitFor { devices().size == 1 })
        assertEquals(listOf("127.0.0.3"), viewModel.deviceManager.devices.map { it.key })
        gateway2.close()
    }

    @Test
    fun serverCommandsBackToBackAreAllCarriedOut() {
        val gateway2 = DatagramSocket(InetSocketAddress("127.0.0.3", 0))
        val server = DatagramSocket(InetSocketAddress("127.0.0.1", 0))
        announce(0)
        announce(0, gateway2)
        assertTrue(waitFor { devices().size == 2 })

        // Three commands are sent back to back from a socket on 127.0.0.1. All must take effect:
        // both renames and the router set on 127.0.0.3.
        send("""{"M":3,"DK":"127.0.0.2","N":"Bench-A"}""", server)
        send("""{"M":4,"DK":"127.0.0.3","ROUTER":"lab","PASSWD":"pw"}""", server)
        send("""{"M":3,"DK":"127.0.0.3","N":"Bench-B"}""", server)
        assertTrue(waitFor { devices().map { it.name }.toSet() == setOf("Bench-A", "Bench-B") })
        assertEquals("lab", devices().single { it.key == "127.0.0.3" }.router)
        server.close()
        gateway2.close()
    }

    @Test
    fun upsertMovesAnAcceptedDeviceToTheEndAndDropsARejectedOne() {
        // Builds devices on port 1259 that differ only in host and connection type. Devices with
        // the same host share a key.
        fun device(host: String, type: ConnectionType) = Device(type, DeviceTypes.TWF102, InetAddress.getByName(host), 1259)
        val a = device("127.0.0.2", ConnectionType.p2p)
        val b = device("127.0.0.3", ConnectionType.p2p)
        viewModel.upsertDevice(a)
        viewModel.upsertDevice(b)
        val a2 = device("127.0.0.2", ConnectionType.p2p)
        // An upsert with a known key removes the old entry and appends the new one, so a2 lands
        // after b.
        viewModel.upsertDevice(a2)
        assertEquals(listOf(b, a2), devices())
        // An offLine device with b's key removes b instead of being added.
        viewModel.upsertDevice(device("127.0.0.3", ConnectionType.offLine))
        assertEquals(listOf(a2), devices())
    }

    @Test
    fun copyStateKeepsTheMaskedFields() {
        val opened = Device(ConnectionType.p2p, DeviceTypes.TWF102, InetAddress.getByName("127.0.0.2"), 1259)
        // The constructor arguments are the device list, the selection, the opened device and the
        // detail-only flag, matching the fields the test reads back.
        val state = HomeUiState(listOf(opened), setOf(opened), opened, true)
        // 51: keep devices and selection, take the (null, false) opened device and flag.
        val closed = HomeUiState.copyState(state, null, null, null, false, 51)
        assertSame(state.devices, closed.devices)
        assertSame(state.selectedDevice, closed.selectedDevice)
        assertNull(closed.openedDevice)
        assertFalse(closed.isDetailOnlyOpen)
        // 62: take the devices, keep the rest.
        val replaced = HomeUiState.copyState(state, ArrayList<Device>(), null, null, false, 62)
        assertTrue(replaced.devices.isEmpty())
        assertSame(opened, replaced.openedDevice)
        assertTrue(replaced.isDetailOnlyOpen)
    }

    @Test
    fun gatewayMessagesReachTheStateAndAreSaved() {
        announce(0)
        assertTrue(waitFor { devices().size == 1 })
        send("""{"I":1,"M":20,"P":0,"C":7}""")
        send("""{"I":1,"M":22,"C":"hello"}""")
        send("""{"I":1,"M":22}""")
        send("""{"I":1,"M":23,"S":1,"P":3,"N":"Ch","C":"12"}""")
        // A channel label is N, then P, then ":" and C, so N Ch, P 3 and C 12 give "Ch3:12".
        assertTrue(waitFor { viewModel.deviceLabels.value == listOf("Ch3:12") })
        assertEquals(7, viewModel.deviceId.value)
        assertEquals(DeviceStatus.IdReady, viewModel.status.value)
        // substring(12) strips the 12 characters each log entry carries before its text. Exactly
        // two lines are expected: one from the ID message and the text of the M 22 message that
        // has a C. The M 22 message without C adds none.
        assertEquals(listOf("接收到id 7", "hello"), viewModel.messageLog.map { it.toString().substring(12) })

        // A name command on the request flow renames the known device, and the list shows it.
        val key = devices()[0].key
        @Suppress("UNCHECKED_CAST")
        val requests = viewModel.requestChannel as MutableSharedFlow<Any>
        kotlinx.coroutines.runBlocking { requests.emit(org.json.JSONObject("""{"M":3,"DK":"$key","N":"Bench 1"}""")) }
        val history = File(viewModel.context.filesDir, "historyDevices.txt")
        assertTrue(waitFor { history.readText().contains("Bench 1") })
        assertEquals("Bench 1", devices().single().name)

        // Saves the current ID and the message log to factoryOption.txt as JSON. The log goes
        // under "messages" as an array of objects with an "item" field.
        viewModel.saveFactoryOption()
        val option = org.json.JSONObject(File(viewModel.context.filesDir, "factoryOption.txt").readText())
        assertEquals(7, option.getInt("ID"))
        assertEquals("hello", org.json.JSONArray(option.getString("messages")).getJSONObject(1).getString("item").substring(12))
    }

    @Test
    fun logKeepsTheNewestHundredLines() {
        repeat(101) { viewModel.appendLog("line $it") }
        assertEquals(100, viewModel.messageLog.size)
        assertTrue(viewModel.messageLog[0].toString().endsWith(" line 1"))
    }

    @Test
    fun idUpdateRaisesWriteDoneOnlyAfterAWrite() {
        val update = org.json.JSONObject("""{"C":9}""")
        // While the status is not Written, an ID update leaves writeDone false. Once the status is
        // Written, the same update sets writeDone true and returns the status to Idle.
        viewModel.onIdUpdated(update)
        assertEquals(false, viewModel.writeDone.value)
        viewModel.status.value = DeviceStatus.Written
        viewModel.onIdUpdated(update)
        assertEquals(true, viewModel.writeDone.value)
        assertEquals(DeviceStatus.Idle, viewModel.status.value)
    }

    @Test
    fun channelSettingReplacesItsChannelAndSorts() {
        fun channel(s: Int, p: Int, c: String) = org.json.JSONObject("""{"S":$s,"P":$p,"N":"Ch","C":"$c","I":1}""")
        // Sorted by S, then P: (1,4,"c"), (1,5,"b"), (2,1,"d"). The last call has the same S 2 and
        // P 1 as the first, so it replaces "a" instead of adding a fourth entry.
        viewModel.onChannelSetting(channel(2, 1, "a"))
        viewModel.onChannelSetting(channel(1, 5, "b"))
        viewModel.onChannelSetting(channel(1, 4, "c"))
        viewModel.onChannelSetting(channel(2, 1, "d"))
        assertEquals(listOf("Ch4:c", "Ch5:b", "Ch1:d"), viewModel.deviceLabels.value)
    }
}
