/*
 * Waits for a matching Modbus reply on behalf of ModbusAddressManager, or, in its second mode,
 * passes an address and connection to UsbDeviceManager.sendAsync. The private mode, fixed by
 * whichever public constructor is used, picks the branch, and owner and connection are cast back
 * to the matching concrete types.
 */
package app.devices

import app.usb.UsbConnectionHolder
import app.usb.UsbDeviceManager

internal class ReadLoopLambda private constructor(
    private val mode: Int,
    val address: Int,
    private val owner: Any,
    private val connection: Any?,
) {
    constructor(
        manager: ModbusAddressManager,
        address: Int,
    ) : this(0, address, manager, null)

    constructor(
        usbManager: UsbDeviceManager,
        address: Int,
        connection: UsbConnectionHolder,
    ) : this(1, address, usbManager, connection)

    suspend fun invoke(): Int? {
        if (mode == 0) {
            val manager = owner as ModbusAddressManager
            // Wait until the device at this address answers a register read
            while (true) {
                val response = manager.requestQueue.receive()
                val value = response.value
                // Replies that fail the check are consumed and dropped. The loop never ends on its
                // own, so callers bound it with withTimeoutOrNull.
                if (response.function == 3 && response.address == address && value != null) {
                    return value
                }
            }
        }
        val usbManager = owner as UsbDeviceManager
        val holder = connection as UsbConnectionHolder
        usbManager.sendAsync(address, holder)
        return null
    }
}
