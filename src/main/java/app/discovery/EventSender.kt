// DeviceManager's sendEvent(device, code) as a suspend block that Java launches: it runs the member.
package app.discovery

import app.core.Device
import kotlin.coroutines.Continuation
import suspending.SuspendBody

class EventSender(
    private val manager: DeviceManager,
    private val device: Device,
    completion: Continuation<Any?>?,
    private val code: Int,
) : SuspendBody(completion) {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = EventSender(manager, device, completion as Continuation<Any?>, code)

    override suspend fun run() = manager.sendEvent(device, code)
}
