// A device the app knows: where it is, how it was reached, what it is called, and the flow its packets arrive on.
package app.core

import app.types.DeviceTypes
import java.net.InetAddress
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class Device(
    connectionType: ConnectionType,
    @JvmField var deviceTypeEnum: DeviceTypes,
    @JvmField var address: InetAddress,
    @JvmField var port: Int,
    @JvmField val handler: MutableSharedFlow<ByteArray> = MutableSharedFlow(),
    @JvmField val sender: MutableSharedFlow<ByteArray>? = null,
    @JvmField val eventChannel: MutableSharedFlow<ByteArray>? = null,
    @JvmField val statusChannel: MutableSharedFlow<Device>? = null,
    @JvmField val statusChannel2: MutableSharedFlow<JSONObject>? = null,
    @JvmField var name: String = "",
    @JvmField var index: Int = 0,
    @JvmField val key: String = DeviceFilter.generateUID(address),
) {
    @JvmField var connectionType: ConnectionType = connectionType
    @JvmField var online: Boolean = connectionType != ConnectionType.offLine
    @JvmField var registered = true
    @JvmField var isLocal = false
    @JvmField var temporary = false
    @JvmField var icon = 0
    @JvmField var router: String? = null
    @JvmField var password: String? = null
    @JvmField @Volatile var active = true
    @JvmField @Volatile var connected = true

    // Each packet routed to this device: an announce re-announces it, any other message goes on as a request.
    private val collector = GlobalScope.launch {
        // Launched in GlobalScope when the device is built; a default handler has no replay, so
        // packets emitted before this collector subscribes are missed.
        handler.collect { bytes ->
            try {
                // Bytes are read as UTF-8 JSON; text that is not a JSON object throws and is
                // caught below, so collection goes on with the next packet.
                val packet = JSONObject(String(bytes, Charsets.UTF_8))
                // optInt gives 0 when M is missing, so such a packet goes to statusChannel2; M 252
                // emits this device itself; a null channel drops the packet.
                if (packet.optInt("M") == DeviceListener.CODE_ANNOUNCE) statusChannel?.emit(this@Device) else statusChannel2?.emit(packet)
            } catch (e: Exception) {
                println("device $key packet error: ${e.message}")
            }
        }
    }

    fun getConnectionType(): ConnectionType = connectionType

    fun setConnectionType(type: ConnectionType) {
        connectionType = type
        online = type != ConnectionType.offLine
    }

    /**
     * Collecting a shared flow never ends by itself, so cancelling here is the only way this
     * collector stops.
     */
    fun close() {
        collector.cancel()
    }

    override fun toString(): String = "Device($name, $key, index=$index, $connectionType, online=$online)"
}
