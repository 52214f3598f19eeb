/*
 * Finds USB serial devices, asks the user for access to each one, opens a port on each device it
 * may use, and keeps one connection per device name in a pool. scanDevices and handleDevice both
 * end in connectedDriver, which sets up the port, writes a probe request, adds the connection to
 * the pool and starts its read loop. closeSession takes a connection out of the pool and closes
 * it. A background timer runs an offline check every ten seconds. Two events from DeviceListener
 * are passed on to the shared flows given to the constructor, and the other events are ignored.
 */
package app.usb

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import app.devices.OfflineCheckTask
import app.core.ConnectionType
import app.core.Device
import app.core.DeviceListener
import app.devices.ReadLoopLambda
import app.request.ProbeRequest
import app.types.DeviceTypes
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.driver.UsbSerialProber
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * onLogMessage emits to eventChannel and updateDeviceName to requestChannel; both flows are supplied by the caller.
 */
class UsbDeviceManager(
    private val eventChannel: MutableSharedFlow<JSONObject>,
    private val requestChannel: MutableSharedFlow<JSONObject>,
) : DeviceListener {


    // ========== 依赖 ==========

    lateinit var usbManager: UsbManager
    /**
     * Must be set before any permission request; while it is null, devices without access are
     * skipped and no request is made.
     */
    var context: Context? = null

    var running = false

    /**
     * Turned into JSON and written once to every newly opened port.
     */
    private val probeRequest =
        ProbeRequest(11, false)

    // 扫描
    @JvmField val pollTimer = Timer()

    private val readScope =
            MutableSharedFlow<JSONObject>()

    private val writeScope =
            MutableSharedFlow<JSONObject>()

    // 连接池
    @JvmField val connections = ConcurrentHashMap<String, UsbConnection>()

    val cache = ConcurrentHashMap<String, Any>()

    // 已请求权限的设备，防止重复弹窗
    @JvmField val requestedDevices: MutableSet<String> = ConcurrentHashMap.newKeySet()

    // ========== 权限申请 ==========

    // 延迟创建 PendingIntent
    private val permissionIntent: Lazy<PendingIntent> = lazy {
        // setPackage limits the permission broadcast to this app's own receivers; the intent is
        // built lazily, so context is read at the first permission request.
        val intent = Intent("com.example.ModbusAddr.USB_PERMISSION").apply {
            setPackage(context?.packageName)
        }
        // The FLAG_MUTABLE flag lets the system add the device and the grant result as extras to
        // the broadcast. The !! cannot fail here, because every caller checks context before
        // reading .value.
        PendingIntent.getBroadcast(context!!, 0, intent, PendingIntent.FLAG_MUTABLE)
    }

    // 权限广播接收器
    val permissionReceiver = UsbPermissionReceiver(this)

    init {

        // The first check runs after 10 s and then every 10 s, on the Timer's own thread.
        pollTimer.schedule(OfflineCheckTask(this, 1), 10_000, 10_000)
    }

    // ========== 发现设备 ==========

    // 单个设备：无权限则申请授权，有权限则关闭旧连接后重新连接
    @Synchronized
    fun handleDevice(device: UsbDevice) {

        // Does nothing until usbManager has been assigned.
        if (!::usbManager.isInitialized) return

        // Returns if the default prober has no serial driver for this device.
        val driver = UsbSerialProber
                .getDefaultProber()
                .probeDevice(device) ?: return

        if (!usbManager.hasPermission(device)) {
            // The set's add returns false for a name already asked about, so each device gets only
            // one prompt until scanDevices drops its name.
            if (context != null && requestedDevices.add(device.deviceName)) {
                usbManager.requestPermission(device, permissionIntent.value)
            }
            return
        }

        // A device that already has a connection is closed first and then reopened, so the pool
        // holds at most one connection per name.
        connections[device.deviceName]?.let { closeSession(it) }
        connectedDriver(driver)
    }

    fun scanDevices() {

        if (!::usbManager.isInitialized) return

        val drivers =
                UsbSerialProber
                        .getDefaultProber()
                        .findAllDrivers(usbManager)
        // 清理已拔出设备的权限记录
        val present = drivers.map { it.device.deviceName }.toSet()
        // Names of unplugged devices are removed, so a device that is plugged in again is asked
        // for access again.
        requestedDevices.retainAll(present)

        for (driver in drivers) {

            // 无权限：请求授权（requestPermission 返回 void，结果通过广播回调）
            if (!usbManager.hasPermission(driver.device)) {
                if (context != null && requestedDevices.add(driver.device.deviceName)) {
                    usbManager.requestPermission(driver.device, permissionIntent.value)
                }
                continue
            }

            // 已有权限，直接连接
            if (!connections.containsKey(driver.device.deviceName)) {
                // Devices already in the pool are skipped, so repeated scans do not reopen them.
                connectedDriver(driver)
            }
        }
    }

    // ========== 连接 ==========
    private fun connectedDriver(driver: UsbSerialDriver) {

        // openDevice returns null when the device cannot be opened; the error is logged with the
        // permission state and the driver is left unused.
        val usbConn = usbManager.openDevice(driver.device)

        if (usbConn == null) {
            println(
                "openDevice null：" +
                        "id=${driver.device.deviceId} " +
                        "hasPermission=${usbManager.hasPermission(driver.device)}"
            )
            return
        }

        try {

            // Only the driver's first port is used.
            val port = driver.ports[0]

            port.open(usbConn)

            // Settings are 4,608,000 baud, 8 data bits, 1 stop bit and no parity.
            port.setParameters(
                4_608_000,
                8,
                UsbSerialPort.STOPBITS_1,
                UsbSerialPort.PARITY_NONE
            )

            val conn = UsbConnection(
                driver.device,
                port
            )
            // A failed probe write, with a 1000 ms timeout, is only logged; the connection is
            // still added to the pool.
            try {
                val payload = probeRequest.toJson().toString()
                port.write(payload.toByteArray(), 1000)
            } catch (e: Exception) {

                println("USB probe error：${e.message}")
            }
            // 放入池
            connections[driver.device.deviceName] = conn

            // 启读线程
            GlobalScope.launch { conn.readLoop() }

            // The device's holder outlives its connections: made once per name (its outbound packets are written
            // to whichever connection it holds), it takes the new one.
            (cache.computeIfAbsent(driver.device.deviceName) {
                UsbConnectionHolder().also { holder ->
                    GlobalScope.launch { ReadLoopLambda(this@UsbDeviceManager, driver.device.deviceId, holder).invoke() }
                }
            } as UsbConnectionHolder).connection = conn

        } catch (e: Exception) {

            // Any error in opening or setting up the port lands here, and the connection is not
            // added to the pool.
            println("openConnection port error：${e.message}")

            // port 打开失败：尝试关闭
            try {
                driver.ports[0].close()
            } catch (_: Exception) {}
        }
    }

    // ========== 关闭连接 ==========

    fun closeSession(conn: UsbConnection) {
        // The two-argument remove only succeeds if the pool still maps this name to this exact
        // object, so a second call is a no-op and a replacement connection is never removed.
        if (connections.remove(conn.device.deviceName, conn)){
            try {
                // The connection is marked closed before its port is closed; errors while closing
                // are ignored.
                conn.valid = false
                conn.port.close()
                println("USB retire: conn=${conn.device.deviceId} port=${System.identityHashCode(conn.port)}")
            } catch (_: Exception) {}


            // The state flags are cleared at once, but state.close() runs later in a coroutine,
            // after this method has returned.
            conn.state?.let { state ->

                state.active = false
                state.connected = false

                GlobalScope.launch {
                   state.close()
                }
            }
        }
    }

    // 在 IO 调度器上执行发送
    suspend fun sendAsync(kind: Int, holder: UsbConnectionHolder) {

        // holder.send runs on the IO dispatcher, and the caller is suspended until it finishes.
        withContext(Dispatchers.IO) {

            holder.send(kind)
        }
    }

    // The holder's outbound packets, each written to the port of the connection it holds, until cancelled.
    private suspend fun UsbConnectionHolder.send(uid: Int): Unit = outbound.collect(UsbPacketWriter(this, Ref.LongRef(), uid))

    // Reads the port while the connection is open, one JSON message a line: an announce (the probe's answer)
    // becomes the state device, any other message goes to this manager's method for its M code. The session
    // is closed when the port fails (the device was unplugged). The blocking reads run on the IO dispatcher.
    private suspend fun UsbConnection.readLoop() = withContext(Dispatchers.IO) {
        val buffer = ByteArray(1024)
        val line = ByteArrayOutputStream()
        try {
            while (valid) {
                val count = port.read(buffer, 200)
                for (i in 0 until count) {
                    if (buffer[i] != '\n'.code.toByte()) {
                        line.write(buffer[i].toInt())
                        continue
                    }
                    val text = String(line.toByteArray(), Charsets.UTF_8)
                    line.reset()
                    try {
                        val json = JSONObject(text)
                        if (json.optInt("M") != DeviceListener.CODE_ANNOUNCE) {
                            DeviceListener.dispatch(this@UsbDeviceManager, json)
                        } else {
                            state = Device(ConnectionType.p2p, DeviceTypes.entries[json.optInt("A")], InetAddress.getLoopbackAddress(), 0,
                                name = json.optString("N"), index = json.optInt("I"), key = device.deviceName)
                        }
                    } catch (e: Exception) {
                        println("USB line error：${e.message}")
                    }
                }
            }
        } catch (e: Exception) {
            if (valid) println("USB read error：${e.message}")
        }
        closeSession(this@readLoop)
    }
    /**
     * Events without a body are accepted and dropped.
     */
    override fun onIdReceived(jsonObject: JSONObject) {}
    override fun onIdUpdated(jsonObject: JSONObject) {}
    override fun onChannelSetting(jsonObject: JSONObject) {}
    override fun updateRouterCredentials(jsonObject: JSONObject) {}
    override fun onCensus(jsonObject: JSONObject) {}
    override fun onD2D(jsonObject: JSONObject) {}
    override fun onServerAddress(jsonObject: JSONObject) {}
    override fun onPsp(jsonObject: JSONObject) {}
    override fun onPost(jsonObject: JSONObject) {}
    override fun onLogMessage(jsonObject: JSONObject) {
        // runBlocking blocks the calling thread until emit returns; with the flow's default
        // settings, that is until every current subscriber has taken the event.
        runBlocking {
            eventChannel.emit(jsonObject)
        }
    }
    override fun onMessage5(jsonObject: JSONObject) {}
    override fun onMessage6(jsonObject: JSONObject) {}
    override fun onMessage7(jsonObject: JSONObject) {}
    override fun onMessage8(jsonObject: JSONObject) {}
    override fun onMessage9(jsonObject: JSONObject) {}
    override fun onMessage10(jsonObject: JSONObject) {}
    override fun onMessage11(jsonObject: JSONObject) {}
    override fun onMessage12(jsonObject: JSONObject) {
        TODO("Not yet implemented")
    }
    override fun onMessage13(jsonObject: JSONObject) {}
    override fun onMessage14(jsonObject: JSONObject) {}
    override fun onMessage15(jsonObject: JSONObject) {}
    override fun onMessage16(jsonObject: JSONObject) {
        TODO("Not yet implemented")
    }
    override fun onMessage17(jsonObject: JSONObject) {}
    override fun onMessage18(jsonObject: JSONObject) {}
    override fun onMessage19(jsonObject: JSONObject) {}
    override fun onMessage20(jsonObject: JSONObject) {}
    override fun onMessage21(jsonObject: JSONObject) {}
    override fun onMessage22(jsonObject: JSONObject) {}
    override fun onMessage23(jsonObject: JSONObject) {}
    override fun onMessage24(jsonObject: JSONObject) {}
    override fun onMessage25(jsonObject: JSONObject) {}
    override fun onMessage26(jsonObject: JSONObject) {
        TODO("Not yet implemented")
    }
    override fun onMessage27(jsonObject: JSONObject) {}
    override fun onMessage28(jsonObject: JSONObject) {}
    override fun onMessage29(jsonObject: JSONObject) {}
    override fun onMessage30(jsonObject: JSONObject) {}
    override fun updateDeviceName(jsonObject: JSONObject) {
        // Same blocking forward as onLogMessage, but to requestChannel.
        runBlocking {
            requestChannel.emit(jsonObject)
        }
    }

    override fun onMessage31(jsonObject: JSONObject) {}
    override fun onMessage32(jsonObject: JSONObject) {}
    override fun onMessage33(jsonObject: JSONObject) {}
    override fun onMessage34(jsonObject: JSONObject) {}
    override fun onMessage35(jsonObject: JSONObject) {}

}
