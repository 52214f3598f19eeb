// DeviceManager's EventSender(device, code) as a suspend block that Java launches: it runs the member.
package app.discovery

import app.core.Device
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class EventSender(
    private val manager: DeviceManager,
    private val device: Device,
    completion: x3.d_2?,
    private val code: Int,
) : z3.i_2(2, completion) {
    private var label = 0

    override fun f(first: Any?, second: Any?): Any? = (i(first, second as x3.d_2) as EventSender).n(t3.m_2.a)

    override fun i(value: Any?, completion: x3.d_2): x3.d_2 = EventSender(manager, device, completion, code)

    override fun n(result: Any?): Any? {
        support.CommandArguments.throwOnFailure(result)
        if (label == 0) {
            label = 1
            val body: suspend () -> Any? = { manager.EventSender(device, code) }
            if (body.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return t3.m_2.a
    }
}
