/*
 * Checks through the real MainActivity UI that picking the second of two loopback gateways makes
 * the start poll go to that gateway's socket. Both sockets announce themselves to port 1258. The
 * test then waits for the second row, picks that gateway in the picker, presses start and reads
 * the next datagram that reaches the second socket.
 */
package app.devices

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.quaderel.ModbusAddr.MainActivity
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class GatewayChoiceTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val gateways = listOf("127.0.0.2", "127.0.0.3").map { DatagramSocket(InetSocketAddress(it, 0)) }

    @After
    fun close() = gateways.forEach { it.close() }

    private fun received(socket: DatagramSocket): JSONObject? {
        // A 20 ms timeout keeps each receive short so that waitUntil can keep polling. A timeout
        // gives null, not an exception.
        socket.soTimeout = 20
        val packet = DatagramPacket(ByteArray(512), 512)
        return try {
            socket.receive(packet)
            JSONObject(String(packet.data, 0, packet.length))
        } catch (e: SocketTimeoutException) {
            null
        }
    }

    @Test
    fun theSecondGatewayChosenInThePickerReceivesThePoll() {
        gateways.forEachIndexed { i, socket ->
            val bytes = """{"I":${i + 1},"M":252,"A":0,"N":"TWF102Motor"}""".toByteArray()
            socket.send(DatagramPacket(bytes, bytes.size, InetAddress.getByName("127.0.0.1"), 1258))
        }
        rule.waitUntil(5000) { rule.onAllNodesWithText("ID:2  127.0.0.3").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("选择网关").performClick()
        rule.onNodeWithText("TWF102Motor 127.0.0.3").performClick()
        rule.onNodeWithText("网关 127.0.0.3:${gateways[1].localPort}").assertExists()
        rule.onNodeWithText("开始").performClick()

        var poll: JSONObject? = null
        rule.waitUntil(5000) { received(gateways[1]).also { poll = it } != null }
        // Function 3 on the drive at address 1, register 3.
        assertEquals("""{"M":11,"E":"010300030001740A"}""", poll.toString())
    }
}
