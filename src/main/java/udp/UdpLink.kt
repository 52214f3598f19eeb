// Where Modbus datagrams go: DeviceManager's command socket and the chosen gateway's address and port.
package udp

import java.net.DatagramSocket
import java.net.InetAddress

data class UdpLink(val socket: DatagramSocket, val address: InetAddress, val port: Int)
