/*
 * Exercises UsbDeviceManager under Robolectric with a UsbManager shadow that records each
 * permission request. A test answers a request later by sending the recorded PendingIntent. Tests
 * plug devices created by UsbDeviceStandIn.plug, broadcast attach and detach, and poll with
 * until() for sessions to open, read, write and close. Teardown closes every session left in
 * connections.
 */
package app.usb

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.hardware.usb.UsbManager.ACTION_USB_DEVICE_ATTACHED as ATTACHED
import android.hardware.usb.UsbManager.ACTION_USB_DEVICE_DETACHED as DETACHED
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.devices.DeviceScanViewModel
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.DatagramPacket
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.ShadowUsbManager
import usbdevice.UsbDeviceStandIn

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UsbDeviceManagerTest.Prompts::class])
class UsbDeviceManagerTest {
    /** Robolectric's UsbManager, keeping each permission prompt: the device's name and the intent that answers it. */
    @Implements(UsbManager::class)
    class Prompts : ShadowUsbManager() {
        @Implementation
        protected fun requestPermission(device: UsbDevice, intent: PendingIntent) {
            // The request is only recorded. Whether a device is allowed changes only when a test
            // updates the shadow.
            asked += device.deviceName to intent
        }

        companion object {
            /**
             * Shared by every instance and every test, so start() clears it before each use.
             */
            val asked = mutableListOf<Pair<String, PendingIntent>>()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val usb = shadowOf(app.getSystemService(UsbManager::class.java))
    private var usbDevices: UsbDeviceManager? = null

    @After
    fun closeSessions() {
        usbDevices?.run { connections.values.forEach(::closeSession) }
    }

    // What MainActivity does for the manager; the tests scan by hand.
    private fun start(manager: UsbDeviceManager) = manager.apply {
        usbDevices = this
        // With the poll timer cancelled, scans happen only when a test calls them.
        pollTimer.cancel()
        Prompts.asked.clear()
        context = app
        usbManager = app.getSystemService(UsbManager::class.java)!!
        val filter = IntentFilter(ATTACHED).apply { addAction(DETACHED); addAction("com.example.ModbusAddr.USB_PERMISSION") }
        app.registerReceiver(permissionReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Each plug registers the device with the shadow, allowed or not as given.
     */
    private fun plug(name: String, id: Int, allowed: Boolean) = UsbDeviceStandIn.plug("/dev/bus/usb/001/$name", id, 0, "TWF102Motor")
        .also { usb.addOrUpdateUsbDevice(it.device, allowed) }

    private fun broadcast(action: String, device: UsbDevice) = app.sendBroadcast(Intent(action).putExtra(UsbManager.EXTRA_DEVICE, device))

    /**
     * Answers the only recorded prompt the way the system would, with the device and the grant
     * flag. single() fails unless exactly one prompt was made.
     */
    private fun answer(device: UsbDevice, granted: Boolean) = Prompts.asked.single().second.send(app, 0,
        Intent().putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted))

    /**
     * Polls up to 250 times, 20 ms apart, so about 5 s, and fails with the given description if
     * the condition is never met.
     */
    private fun until(what: String, done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("not reached: $what")
    }

    @Test
    fun devicesAreAllowedOpenedReadWrittenAndClosed() {
        val viewModel = DeviceScanViewModel()
        val usbDevices = start(viewModel.usbDeviceManager)
        val (a, b) = plug("011", 1, false) to plug("012", 2, true)
        broadcast(ATTACHED, a.device)
        broadcast(ATTACHED, b.device)
        // b was already allowed, so it opens and receives a first write. a was not, so exactly one
        // prompt is made, which is then refused.
        until("b opened, a asked") { b.written().isNotEmpty() && Prompts.asked.size == 1 }
        answer(a.device, false)

        b.log("USB hello")
        until("log shown") { viewModel.messageLog.any { "USB hello" in it.toString() } }
        @Suppress("UNCHECKED_CAST")
        val outbound = (usbDevices.cache[b.device.deviceName] as UsbConnectionHolder).outbound as MutableSharedFlow<Any>
        // Waits until the writer collects, so the emit below is not made while nothing is
        // listening.
        until("writer ready") { outbound.subscriptionCount.value > 0 }
        runBlocking { outbound.emit(DatagramPacket("ping".toByteArray(), 4)) }
        until("write arrived") { "ping" in b.written() }

        // The rescan must not prompt a again, or single() below would fail. a is then allowed in
        // the shadow, and the prompt already recorded is answered with a grant.
        usbDevices.scanDevices()
        usb.addOrUpdateUsbDevice(a.device, true)
        answer(a.device, true)
        until("a announced") { usbDevices.connections[a.device.deviceName]?.state?.index == 1 }
        // The opened device receives exactly one line, and its line settings are set to "4608000 8
        // 1 0".
        assertEquals(listOf("""{"M":11,"R":false}"""), a.written())
        assertEquals("4608000 8 1 0", a.lineSettings)

        val session = usbDevices.connections.getValue(a.device.deviceName)
        // a is removed from the shadow before the detach broadcast. Its session must then go
        // inactive and invalid, and its name must leave requestedDevices.
        usb.removeUsbDevice(a.device)
        broadcast(DETACHED, a.device)
        until("a closed") { !session.state!!.active && a.device.deviceName !in usbDevices.requestedDevices }
        assertFalse(session.valid)
        // Shutting the view model down empties connections, so b's session is closed too.
        viewModel.shutdown()
        assertTrue(usbDevices.connections.isEmpty())
    }

    @Test
    fun eachDeviceIsAskedOnceUntilItIsUnplugged() {
        // A manager made directly with two flows. The third test shows device output reaching the
        // first one.
        val usbDevices = start(UsbDeviceManager(MutableSharedFlow(), MutableSharedFlow()))
        val (c, d) = plug("021", 3, false) to plug("022", 4, false)
        // Two rounds of handleDevice and scanDevices still prompt c once and d once.
        repeat(2) {
            usbDevices.handleDevice(c.device)
            usbDevices.scanDevices()
        }
        // Once c is unplugged and a scan has seen it gone, plugging it back in lets it be asked
        // again, giving c, d, c.
        usb.removeUsbDevice(c.device)
        usbDevices.scanDevices()
        usb.addOrUpdateUsbDevice(c.device, false)
        usbDevices.scanDevices()
        assertEquals(listOf(c, d, c).map { it.device.deviceName }, Prompts.asked.map { it.first })
    }

    @Test
    fun anUnpluggedDeviceClosesOnlyItsSession() {
        // replay = 1 keeps the last message, so the test reads it from replayCache without
        // collecting.
        val screen = MutableSharedFlow<JSONObject>(replay = 1)
        val usbDevices = start(UsbDeviceManager(screen, MutableSharedFlow()))
        val (e, f) = plug("031", 5, true) to plug("032", 6, true)
        usbDevices.scanDevices()
        val session = usbDevices.connections.getValue(e.device.deviceName)
        // Only e is unplugged. f's session must keep reading afterwards.
        e.unplug()
        until("e closed") { !session.valid && !usbDevices.connections.containsKey(e.device.deviceName) }
        f.log("still here")
        until("f read") { screen.replayCache.singleOrNull()?.optString("C") == "still here" }
    }

    @Test
    fun droppedWritesAreLoggedAtMostOnceInFiveSeconds() {
        val printed = ByteArrayOutputStream()
        val console = System.out
        val lastLog = Ref.LongRef()
        // A writer over an empty UsbConnectionHolder, so every emit is dropped. The 7 appears as
        // uid in the message.
        val writer = UsbPacketWriter(UsbConnectionHolder(), lastLog, 7)
        // The drop message goes to System.out, which is captured here and restored in finally even
        // if an emit throws.
        System.setOut(PrintStream(printed))
        try {
            repeat(3) {
                runBlocking { writer.emit(DatagramPacket(ByteArray(1), 1)) }
                // The first emit logs. The second, within 5 s, is silent. The last-log time is
                // then moved back 5000 ms, so the third logs again, giving 2 lines.
                if (it == 1) lastLog.element -= 5000
            }
        } finally {
            System.setOut(console)
        }
        assertEquals(2, printed.toString().lines().count { it == "USB write dropped: uid=7 conn=null valid=null" })
    }
}
