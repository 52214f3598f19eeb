// DeviceManager's EventSender(device, code) as a suspend block that Java launches: it runs the member.
package app.discovery

import app.core.Device

class EventSender(
    private val manager: DeviceManager,
    private val device: Device,
    completion: x3.d_2?,
    private val code: Int,
) : z3.SuspendBody(completion) {

    override fun i(value: Any?, completion: x3.d_2): x3.d_2 = EventSender(manager, device, completion, code)

    override suspend fun run() = manager.EventSender(device, code)
}
