/*
 * Assigns Modbus addresses over a UDP link. Each Modbus frame is sent as hex inside a JSON
 * datagram, and replies from viewModel.responses arrive through requestQueue. startPolling asks
 * the device at address 1 for register 3. If that device answers 1, assignAddress writes
 * nextAddress into the same register. waitForResponse then confirms the write by reading the
 * device at its new address. A confirmed write is logged in writeRecords, and nextAddress is
 * advanced. Both are stored in shared preferences, and the Compose states drive the UI.
 */
package app.devices

import android.content.Context
import app.core.DeviceListener
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import java.net.DatagramPacket
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import udp.UdpLink

internal class ModbusAddressManager(
    val viewModel: DeviceScanViewModel,
    val context: Context,
    val transport: CoroutineScope,
    initialAddress: Int,
) {
    /**
     * Starts from the constructor value. It is advanced and persisted only after a verified write.
     */
    @JvmField val nextAddress: MutableState<Int> = mutableStateOf(initialAddress)
    @JvmField val statusText: MutableState<String> = mutableStateOf("等待设备接入")
    @JvmField val statusState: MutableState<DeviceItemState> = mutableStateOf(DeviceItemState.Idle)
    /**
     * Unlimited capacity means trySend in collectResponses never fails for lack of room.
     */
    val requestQueue: Channel<ModbusResponse> = Channel(Channel.UNLIMITED)
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    @JvmField val writeRecords: SnapshotStateList<String>

    init {
        val prefs = context.getSharedPreferences("modbus_addr", Context.MODE_PRIVATE)
        val stored = prefs.getString("write_records", "") ?: ""
        // Stored records are joined with newlines. An empty stored string splits to one empty
        // entry, which the filter removes.
        writeRecords =
            SnapshotStateList<String>().apply {
                addAll(
                    stored.split("\n")
                        .filter { it.isNotEmpty() },
                )
            }
    }

    var pollJob: Job? = null

    /**
     * Runs until cancelled. It must run alongside polling, or ReadLoopLambda never sees a reply.
     */
    suspend fun collectResponses(): Nothing {
        viewModel.responses.collect { requestQueue.trySend(it) }
    }

    suspend fun startPolling(link: UdpLink) {
        // Discard replies left over from earlier requests
        while (requestQueue.tryReceive().isSuccess) {
        }
        // Function 3 reads one register, starting at register 3, from the device at address 1.
        val frame = byteArrayOf(1, 3, 0, 3, 0, 1)
        val checksum = crc16(frame)
        val frameWithChecksum = Arrays.copyOf(frame, 8)
        // The CRC is appended low byte first. For example, 0xABCD gives byte 6 = 0xCD and byte 7 =
        // 0xAB.
        frameWithChecksum[6] = (checksum and 255).toByte()
        frameWithChecksum[7] = (checksum ushr 8 and 255).toByte()
        sendPacket(link, frameWithChecksum)
        val value = withTimeoutOrNull(1000L) { ReadLoopLambda(this@ModbusAddressManager, 1).invoke() }
        // A timeout means no device answered. An answer other than 1 is reported as an error.
        // Either case pauses 2 s before the caller's next attempt.
        if (value == null) {
            statusText.value = "等待设备接入"
            statusState.value = DeviceItemState.Idle
            delay(2000L)
        } else if (value != 1) {
            statusText.value = "1 号设备地址异常（值=$value）"
            statusState.value = DeviceItemState.Error
            delay(2000L)
        } else {
            assignAddress(link)
        }
    }

    suspend fun assignAddress(link: UdpLink) {
        val address = nextAddress.value
        while (requestQueue.tryReceive().isSuccess) {
        }
        // Function 6 writes the single register 3. The address is truncated to one byte.
        val frame = byteArrayOf(1, 6, 0, 3, 0, address.toByte())
        val checksum = crc16(frame)
        val frameWithChecksum = Arrays.copyOf(frame, 8)
        frameWithChecksum[6] = (checksum and 255).toByte()
        frameWithChecksum[7] = (checksum ushr 8 and 255).toByte()
        sendPacket(link, frameWithChecksum)
        delay(100L)
        // The write is trusted only if the device then answers at the new address with that same
        // value.
        val verified = waitForResponse(link, address)
        if (!verified) {
            statusText.value = "写入失败：地址 $address 无应答"
            statusState.value = DeviceItemState.Error
            delay(2000L)
            return
        }
        // The newest entry goes first, so trimming from the end drops the oldest. The list is
        // capped at 50.
        writeRecords.add(0, dateFormat.format(Date()) + "  写入 $address 号地址  " + toHex(frameWithChecksum))
        while (writeRecords.size > 50) {
            writeRecords.removeAt(writeRecords.lastIndex)
        }
        context.getSharedPreferences("modbus_addr", Context.MODE_PRIVATE).edit()
            .putString("write_records", writeRecords.joinToString("\n"))
            .apply()
        onAddressSet(address)
    }

    suspend fun onAddressSet(address: Int) {
        statusText.value = "设置成功，地址 $address（请拔下该设备）"
        statusState.value = DeviceItemState.Success
        // The address wraps after 247. For example, 246 gives 247, and 247 gives 2.
        val nextVal = if (address >= 247) 2 else address + 1
        nextAddress.value = nextVal
        context.getSharedPreferences("modbus_addr", Context.MODE_PRIVATE).edit().putInt("next_address", nextVal).apply()
        delay(3000L)
        statusText.value = "等待设备接入"
        statusState.value = DeviceItemState.Idle
    }

    suspend fun waitForResponse(
        link: UdpLink,
        address: Int,
    ): Boolean {
        // Each attempt re-sends the read and waits up to 200 ms, so the 2 s deadline allows
        // roughly ten tries.
        val deadline = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < deadline) {
            // The queue is drained before each send, so a late reply to an earlier attempt is not
            // matched.
            while (requestQueue.tryReceive().isSuccess) {
            }
            val readFrame = byteArrayOf(address.toByte(), 3, 0, 3, 0, 1)
            val checksum = crc16(readFrame)
            val readWithChecksum = Arrays.copyOf(readFrame, 8)
            readWithChecksum[6] = (checksum and 255).toByte()
            readWithChecksum[7] = (checksum ushr 8 and 255).toByte()
            sendPacket(link, readWithChecksum)

            val value = withTimeoutOrNull(200L) { ReadLoopLambda(this@ModbusAddressManager, address).invoke() }
            // The device must report its own address. For example, after writing 5, a read from
            // address 5 must return 5.
            if (value != null && value == address) {
                return true
            }
        }
        return false
    }

    suspend fun sendPacket(
        link: UdpLink,
        frame: ByteArray,
    ) {
        // The frame is hex with no separators. For example, bytes 01 03 give "0103".
        val hexString = toHex(frame, "")
        val json =
            JSONObject().apply {
                put("M", DeviceListener.CODE_MODBUS)
                put("E", hexString)
            }
        val bytes = json.toString().toByteArray(Charsets.UTF_8)
        link.socket.send(DatagramPacket(bytes, bytes.size, link.address, link.port))
    }

    fun stop() {
        // This only cancels pollJob and resets the status. Persisted records and nextAddress are
        // kept.
        pollJob?.cancel()
        pollJob = null
        statusText.value = "等待设备接入"
        statusState.value = DeviceItemState.Idle
    }

    // CRC-16 with reflected polynomial 0xA001, initial value 0xFFFF
    fun crc16(data: ByteArray): Int {
        // Each byte is XORed in, then shifted right eight times. The polynomial is XORed in
        // whenever the bit shifted out was 1.
        var crc = 65535
        for (b in data) {
            crc = crc xor (b.toInt() and 255)
            var i = 0
            while (i < 8) {
                val mask = (crc and 1) != 0
                crc = crc ushr 1
                if (mask) crc = crc xor 40961
                i++
            }
        }
        return crc
    }

    fun toHex(
        bytes: ByteArray,
        separator: String = " ",
    ): String =
        buildString(bytes.size * 3) {
            for (i in bytes.indices) {
                if (i > 0) append(separator)
                append("%02X".format(Locale.US, bytes[i].toInt() and 255))
            }
        }
}
