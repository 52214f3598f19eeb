// A Modbus reply frame as a gateway passes it on (M 11, E in hex): value is null for a bad CRC or an exception reply.
package app.devices

data class ModbusResponse(val function: Int, val address: Int, val value: Int?) {
    companion object {
        @JvmStatic
        fun parse(hex: String): ModbusResponse {
            val frame = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
            val address = if (frame.isNotEmpty()) frame[0].toInt() and 255 else 0
            val function = if (frame.size > 1) frame[1].toInt() and 255 else 0
            if (frame.size < 5 || crc16(frame, frame.size - 2) != word(frame, frame.size - 2, true) || function and 0x80 != 0) {
                return ModbusResponse(function, address, null)
            }
            // A read answers with a byte count then the first register; a write echoes register and value.
            val value = when {
                function == 3 && frame.size >= 7 -> word(frame, 3, false)
                function == 6 && frame.size >= 8 -> word(frame, 4, false)
                else -> null
            }
            return ModbusResponse(function, address, value)
        }

        private fun word(frame: ByteArray, at: Int, lowFirst: Boolean): Int {
            val first = frame[at].toInt() and 255
            val second = frame[at + 1].toInt() and 255
            return if (lowFirst) first or (second shl 8) else (first shl 8) or second
        }

        // CRC-16/Modbus of the first length bytes: reflected polynomial 0xA001, initial value 0xFFFF.
        private fun crc16(frame: ByteArray, length: Int): Int {
            var crc = 0xFFFF
            for (i in 0 until length) {
                crc = crc xor (frame[i].toInt() and 255)
                repeat(8) { crc = if (crc and 1 != 0) (crc ushr 1) xor 0xA001 else crc ushr 1 }
            }
            return crc
        }
    }
}
