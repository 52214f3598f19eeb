// Which devices the list keeps, the key a device is known by, and the forwarding and report servers' addresses.
package app.core

import java.net.InetAddress

object DeviceFilter {
    /** The forwarding server; a packet from it turns on UDP forwarding. Setting `modbusaddr.broadcastDirectIP`. */
    @JvmField
    var broadcastDirectIP: InetAddress? = setting("modbusaddr.broadcastDirectIP")

    /** The post server, whose packets may name the device they carry (SA, SP). Setting `modbusaddr.postUrlIP`. */
    @JvmField
    var postUrlIP: InetAddress? = setting("modbusaddr.postUrlIP")

    @JvmField
    var SUPPORT_UDP_FORWARDING = false

    @JvmStatic
    fun generateUID(address: InetAddress): String = address.hostAddress ?: address.toString()

    /** The list shows a device while it is online. */
    @JvmStatic
    fun accepts(device: Device): Boolean = device.online

    internal fun setting(name: String): InetAddress? = System.getProperty(name)?.let { InetAddress.getByName(it) }
}
