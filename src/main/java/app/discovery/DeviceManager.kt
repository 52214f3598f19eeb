package app.discovery

import app.core.ConnectionType
import app.core.Device
import app.core.DeviceFilter
import app.core.DeviceListener
import app.devices.OfflineCheckTask
import app.types.DeviceTypes

import com.quaderel.ModbusAddr.R

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.json.JSONObject


// 设备管理类
class DeviceManager(
    val eventChannel: MutableSharedFlow<ByteArray>,
    incoming: MutableSharedFlow<DatagramPacket>,
    private val jsonHandler: MutableSharedFlow<JSONObject>
) : DeviceListener {

    /**
     * forwardRequests serialises each JSON emitted here and passes it on as UTF-8 bytes on
     * eventChannel; new devices get this flow as statusChannel2.
     */
    private val requestChannel: MutableSharedFlow<JSONObject> = MutableSharedFlow<JSONObject>()
    /**
     * Handed to every device created in dispatchMessage as its sender.
     */
    private val responseChannel: MutableSharedFlow<ByteArray> = MutableSharedFlow<ByteArray>()
    /**
     * Started in init with OfflineCheckTask: first run after 2 s, then every 10 s, on the timer's
     * own thread.
     */
    @JvmField val heartbeatTimer = Timer()

    /**
     * Copy-on-write, so the receive, dispatch and timer threads can iterate while
     * addBroadcastDevices appends.
     */
    @JvmField var devices: MutableList<Device> = CopyOnWriteArrayList()
    /**
     * Registration in dispatchMessage emits here; new devices also get this flow as statusChannel.
     */
    private val deviceBroadcast: MutableSharedFlow<Device> = MutableSharedFlow<Device>()
    /**
     * Each Boolean collected here becomes a report with M 6 (sendStatusReports).
     */
    private val statusChannel: MutableSharedFlow<Boolean> = MutableSharedFlow<Boolean>()
    /**
     * Keyed by DeviceFilter.generateUID of the resolved address and set to the current time in
     * milliseconds on every packet from that address.
     */
    @JvmField val lastDeviceHeartbeat = ConcurrentHashMap<String, Long>()

    // Device events for the view model: added, renamed or given router credentials; gone offline.
    val deviceEvents: MutableSharedFlow<Device> = MutableSharedFlow<Device>()
    /**
     * Only devices sent with CODE_DEVICE_OFFLINE arrive here; every other code goes to
     * deviceEvents.
     */
    val offlineEvents: MutableSharedFlow<Device> = MutableSharedFlow<Device>()

    /**
     * Commands launched on this dispatcher run one at a time, in the order they are launched.
     */
    private val commandDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * Assigned in init, bound to port 1258; reports go out through it.
     */
    lateinit var commandSocket: DatagramSocket
    lateinit var broadcastSocket: DatagramSocket

    /**
     * The device is found by the DK key; an unknown key returns without an event. PASSWD is
     * optional. runBlocking holds the command thread until the event has been emitted.
     */
    override fun updateDeviceName(packet: JSONObject){
        val id = packet.getInt("M")
        val key = packet.getString("DK")
        val device = devices.find { it.key == key } ?: return
        device.name = packet.getString("N")
        if(packet.has("PASSWD")){
            device.password = packet.getString("PASSWD")
        }
        runBlocking {
            sendEvent(device, DeviceListener.CODE_DEVICE_NAME)
        }
    }
    /**
     * ROUTER is assigned before PASSWD is read, so a packet without PASSWD leaves the new router
     * set and throws before any event; dispatchCommands catches and prints it.
     */
    override fun updateRouterCredentials(packet: JSONObject){
        val id = packet.getInt("M")
        val key = packet.getString("DK")
        val device = devices.find { it.key == key } ?: return
        device.router = packet.getString("ROUTER")
        device.password = packet.getString("PASSWD")
        runBlocking {
            sendEvent(device, DeviceListener.CODE_DEVICE_ROUTER)
        }
    }

    /**
     * The callbacks with empty bodies drop their command without an event or reply.
     */
    override fun onIdReceived(packet: JSONObject) { /* 空方法 */ }
    override fun onIdUpdated(packet: JSONObject) { /* 空方法 */ }
    override fun onLogMessage(packet: JSONObject) { /* 空方法 */ }
    override fun onChannelSetting(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage5(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage6(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage7(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage8(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage9(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage10(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage11(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage12(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage13(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage14(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage15(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage16(packet: JSONObject) = TODO("Not yet implemented")
    override fun onMessage17(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage18(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage19(packet: JSONObject) = TODO("Not yet implemented")
    override fun onMessage20(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage21(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage22(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage23(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage24(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage25(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage26(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage27(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage28(packet: JSONObject) = TODO("Not yet implemented")
    override fun onMessage29(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage30(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage31(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage32(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage33(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage34(packet: JSONObject) { /* 空方法 */ }
    override fun onMessage35(packet: JSONObject) { /* 空方法 */ }

    /**
     * Each report callback picks a connection type and an M code; sendReport uses the type to
     * choose the server, so ap, p2p and broadcast go to broadcastDirectIP, while psp and post go
     * to postUrlIP.
     */
    override fun onCensus(packet: JSONObject) {
        runBlocking {
            sendReport(packet, ConnectionType.ap,DeviceListener.CODE_CENSUS_OF_POPULATION)
        }
    }
    override fun onD2D(packet: JSONObject) {
        runBlocking {
            sendReport(packet, ConnectionType.p2p,DeviceListener.CODE_D2D)
        }
    }
    override fun onServerAddress(packet: JSONObject) {
        runBlocking {
            sendReport(packet, ConnectionType.broadcast,DeviceListener.CODE_SERVER_ADDRESS)
        }
    }
    override fun onPsp(packet: JSONObject) {
        runBlocking {
            sendReport(packet, ConnectionType.psp,DeviceListener.CODE_PSP)
        }

    }
    override fun onPost(packet: JSONObject) {
        runBlocking {
            sendReport(packet, ConnectionType.post,DeviceListener.CODE_POST)

        }

    }

    init {
        // The timer starts before the sockets, so the failure path below must cancel it.
        heartbeatTimer.schedule(OfflineCheckTask(this, 2), 2000, 10000)
        try {
            commandSocket = DatagramSocket(1258)
            broadcastSocket = DatagramSocket(6992)
        } catch (e: Exception) {
            // 第一次绑定失败时再试一次, with the port the first try bound free again
            if (::commandSocket.isInitialized) commandSocket.close()
            try {
                commandSocket = DatagramSocket(1258)
                broadcastSocket = DatagramSocket(6992)
            } catch (retryError: Exception) {
                // A manager whose retry failed too keeps no timer and no open socket.
                heartbeatTimer.cancel()
                if (::commandSocket.isInitialized) commandSocket.close()
                throw retryError
            }
        }
        // The collectors subscribe here, before the receive loops start: a flow drops what it emits while nobody collects.
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) {
            incoming.collect { packet -> receivePacket(packet) }
        }
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { addBroadcastDevices() }
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { forwardRequests() }
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { dispatchCommands() }
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { sendStatusReports() }
        // Runs on the default dispatcher and switches to IO itself for the blocking interface
        // queries.
        GlobalScope.launch { watchNetworkInterfaces() }
        // The receive loops run on IO because socket.receive blocks its thread until a datagram
        // arrives.
        GlobalScope.launch(Dispatchers.IO) { receiveLoop(commandSocket, incoming) }
        GlobalScope.launch(Dispatchers.IO) { receiveLoop(broadcastSocket, incoming) }
    }

    // Each datagram a socket receives goes on incoming, until the socket is closed.
    private suspend fun receiveLoop(socket: DatagramSocket, incoming: MutableSharedFlow<DatagramPacket>) {
        // A receive error is skipped. Once the socket is closed, the loop condition ends it.
        while (!socket.isClosed) {
            // A fresh buffer is needed for each packet: the packet is emitted and read later, so a
            // reused buffer would be overwritten. Datagrams longer than 2048 bytes are truncated.
            val packet = DatagramPacket(ByteArray(2048), 2048)
            try {
                socket.receive(packet)
            } catch (e: Exception) {
                continue
            }
            incoming.emit(packet)
        }
    }

    /**
     * deviceEvents and offlineEvents have no replay or buffer, so emit suspends until every
     * current collector has taken the device; with no collector the event is dropped.
     */
    suspend fun sendEvent(device: Device, code: Int) {
        if (code == DeviceListener.CODE_DEVICE_OFFLINE) offlineEvents.emit(device) else deviceEvents.emit(device)
    }

    // Sends a report with M code from this app (I 0) to the server its connection type names, when that is set.
    suspend fun sendReport(packet: JSONObject, type: ConnectionType, code: Int) {
        // Example: type psp gives postUrlIP and broadcast gives broadcastDirectIP; if the chosen
        // address is null, nothing is sent.
        val server = if (type == ConnectionType.psp || type == ConnectionType.post) DeviceFilter.postUrlIP else DeviceFilter.broadcastDirectIP
        server ?: return
        val bytes = convert(packet.put("M", code).put("I", 0)).toByteArray(Charsets.UTF_8)
        withContext(Dispatchers.IO) {
            // Sent from the port-1258 socket to port 6992 of the chosen server.
            commandSocket.send(DatagramPacket(bytes, bytes.size, server, 6992))
        }
    }

    fun convert(json: JSONObject): String = json.toString()

    /**
     * Sends {"C": status, "M": 6, "I": 0} to broadcastDirectIP.
     */
    private suspend fun sendStatusAsCommand6(status: Boolean) {
        sendReport(JSONObject().put("C", status), ConnectionType.broadcast, 6)
    }

    /**
     * Membership is checked with Device's equals. A device that dispatchMessage re-emits is the
     * same instance as the one in the list, so it is not added again and gets no ADD event.
     */
    private suspend fun addBroadcastDevices() {
        deviceBroadcast.collect { newDevice ->
            if (newDevice !in devices) {
                devices.add(newDevice)
                sendEvent(newDevice, DeviceListener.CODE_DEVICE_ADD)
            }
        }
    }

    /**
     * Runs in order, one request at a time; eventChannel.emit may suspend until its collectors
     * take the bytes.
     */
    private suspend fun forwardRequests() {
        requestChannel.collect { request ->

            request.let { json ->
                val str = convert(json)
                eventChannel.emit(str.toString().toByteArray(Charsets.UTF_8))
            }
        }
    }
    /**
     * Each command is launched rather than run inline, so this collector keeps receiving while a
     * command blocks. Exceptions are printed and swallowed, so one bad command does not stop
     * collection.
     */
    suspend fun dispatchCommands(){
        // The view model also hands device lists on here; only JSON commands are dispatched.
        @Suppress("UNCHECKED_CAST")
        (jsonHandler as MutableSharedFlow<Any?>).collect { command ->
            // Run apart, in order: a command's runBlocking waits on the view model, which hands its lists on here.
            if (command is JSONObject) GlobalScope.launch(commandDispatcher) {
                try {
                    DeviceListener.dispatch(this@DeviceManager, command)
                } catch (e: Exception) {
                    println("command error: ${e.message}, $command")
                }
            }
        }
    }
    /**
     * Each send is launched in a new scope and not awaited, so several status reports can be in
     * flight at once and may finish out of order.
     */
    private suspend fun sendStatusReports() {
        statusChannel.collect { status ->
            CoroutineScope(Dispatchers.IO).launch {
                // 在后台协程发送状态
                sendStatusAsCommand6(status)
            }
        }
    }
// 模块检测WLAN状态
suspend fun watchNetworkInterfaces() {
    withContext(Dispatchers.IO) {
        var networkInterfaces = emptyList<NetworkInterface>()
        while (true) {
            try {
                // Only interfaces that are up, are not loopback and support multicast are kept;
                // names beginning with rmnet or usb are dropped.
                val newNetworkInterfaces = NetworkInterface.getNetworkInterfaces().toList()
                    .filter { !it.isLoopback && it.isUp && it.supportsMulticast() && !it.name.startsWith("rmnet") && !it.name.startsWith("usb") }

                // 检查 IP 地址是否有变化
                val newIps = newNetworkInterfaces.map { it.inetAddresses.toList().find { addr -> !addr.isLoopbackAddress && addr is Inet4Address } }.filterNotNull().map { it.hostAddress }
                val currentIps = networkInterfaces.map { it.inetAddresses.toList().find { addr -> !addr.isLoopbackAddress && addr is Inet4Address } }.filterNotNull().map { it.hostAddress }
                if (newIps != currentIps) {
                    networkInterfaces = newNetworkInterfaces
                    println("网络接口已更新，新 IP 地址: $newIps")
                }
            } catch (e: Exception) {
                println("检查网络接口错误：${e.message}")
            }
            // Errors are printed and the loop continues, so the check runs once a minute for the
            // life of the process.
            delay(60_000) // 每分钟检查一次
        }
    }
}

// 在 IO 线程处理接收到的数据包
suspend fun receivePacket(packet: DatagramPacket) {
    // Moves parsing and any handler emits onto IO; the incoming collector waits for each call to
    // finish before taking the next packet.
    withContext(Dispatchers.IO) {
        onPacket(packet, packet.length)
    }
}

// 处理接收到的数据包
private suspend fun onPacket(packetData: DatagramPacket, len: Int) {
    // Classification example: a packet from any other address with source port 6992 becomes
    // broadcast, with reply port 1258. A packet from broadcastDirectIP keeps type offLine and its
    // own port, and sets postUrlIP to that address, so later packets from it match the first
    // branch and become psp.
    var type = ConnectionType.offLine
    var addr = packetData.address
    var port = 0

    var actualData: ByteArray
    if(packetData.address == DeviceFilter.broadcastDirectIP){
        DeviceFilter.SUPPORT_UDP_FORWARDING = true
    }
    var rawPacket: JSONObject
    var rawJson = ""
    try{
        // Trims the 2048-byte buffer to the bytes actually received.
        actualData = packetData.data.copyOf(len)
        when {
            packetData.address == DeviceFilter.postUrlIP -> {
                type = ConnectionType.psp
                rawJson = String(actualData, Charsets.UTF_8)
                rawPacket =  JSONObject(rawJson)
                if(rawPacket.has("SA"))
                {
                    // A relayed packet carries the device's real address in SA and port in SP;
                    // these replace the relay's address for the device lookup and heartbeat.
                    addr= InetAddress.getByName(rawPacket.getString("SA"))
                    port = rawPacket.getInt("SP")
                }
                else{
                    addr = packetData.address
                    port = packetData.port
                }
            }
            packetData.address == DeviceFilter.broadcastDirectIP -> {
                DeviceFilter.postUrlIP = DeviceFilter.broadcastDirectIP
                port = packetData.port
            }
            packetData.port == 6992 -> {
                type = ConnectionType.broadcast
                addr = packetData.address
                port = 1258
            }
            else -> {
                type = ConnectionType.p2p
                addr = packetData.address
                port = packetData.port
            }
        }
        // The heartbeat is stamped before the JSON is checked, so any datagram from the address
        // counts.
        val uid = DeviceFilter.generateUID(addr)
        lastDeviceHeartbeat[uid] = System.currentTimeMillis()
        val online_device = devices.filter { it.online }.find { it.address == addr }
        // emit returns Unit, so the fallback runs only when no online device has this address or
        // that device has no handler.
        online_device?.handler?.emit(actualData)?:run {dispatchMessage(actualData,type,addr,port)}
    }catch (e:Exception){
        // rawJson is only filled in the psp branch, so errors on other paths print an empty tail.
        println("error：\u200c"+e.message+","+rawJson)
    }
}

private suspend fun dispatchMessage(packetData: ByteArray, type: ConnectionType, addr: InetAddress, port: Int){
    val packet = String(packetData,charset = Charsets.UTF_8)
    val rawPacket = JSONObject(packet)
    if(rawPacket.has("I")){
        if(rawPacket.has("M")){
            val messageID = rawPacket.getInt("M")
            val matched_device = devices.find { it.key == DeviceFilter.generateUID(addr) }
            when(messageID) {
                252->{
                    val deviceTypeEnum = rawPacket.getInt("A")
                    // A is used as an ordinal into DeviceTypes; a value outside the entries
                    // returns without registering anything.
                    val type02 = DeviceTypes.entries.getOrNull(deviceTypeEnum)
                    type02 ?: return
                    when (type02) {
                        DeviceTypes.BootLoader ->{
                            // BootLoader 模式下不注册设备
                        }
                        else -> {
                            val deviceIndex = rawPacket.getInt("I")
                            val deviceName = rawPacket.getString("N")
                            // A new device is not added here; addBroadcastDevices adds it and
                            // emits CODE_DEVICE_ADD.
                            if (matched_device == null) {
                                val newDevice = Device(
                                    connectionType = type,
                                    deviceTypeEnum = type02,
                                    address = addr,
                                    port = port,
                                    handler = MutableSharedFlow<ByteArray>(),
                                    sender = this.responseChannel,
                                    eventChannel = this.eventChannel,
                                    statusChannel = this.deviceBroadcast,
                                    statusChannel2 = this.requestChannel,
                                    name = deviceName,
                                    index = deviceIndex,
                                    key = DeviceFilter.generateUID(addr),
                                )
                                deviceBroadcast.emit(newDevice)
                            }else{
                                // A known device is refreshed and re-emitted only if it is
                                // unregistered or its connection type or address changed;
                                // otherwise the packet changes nothing.
                                if(!matched_device.registered || matched_device.getConnectionType() != type || matched_device.address != addr){
                                    matched_device.port = port
                                    matched_device.address = addr
                                    matched_device.registered = true
                                    matched_device.name = deviceName
                                    matched_device.icon = R.drawable.voltage
                                    matched_device.deviceTypeEnum = type02
                                    matched_device.setConnectionType(type)
                                    deviceBroadcast.emit(matched_device) // 设备广播

                                }
                            }
                        }
                    }
                    return

                }
                else -> {
                    // Any other message ID goes to the matched device's handler; with no matching
                    // device it is dropped.
                    matched_device?.handler?.emit(packetData)

                }
            }
        }
    }else{
        jsonHandler.emit(rawPacket)
    }
}

}
