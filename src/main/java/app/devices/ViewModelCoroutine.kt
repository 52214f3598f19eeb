/*
 * The view model's jobs as suspend blocks launched from Java, chosen by job: 0 device events, 1 offline
 * events, 2 messages for the screen, 3 every known device again, 4 a census.
 */
package app.devices

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import suspending.SuspendBody

class ViewModelCoroutine(
    private val viewModel: DeviceScanViewModel,
    completion: Continuation<Any?>?,
    private val job: Int,
) : SuspendBody(completion) {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = ViewModelCoroutine(viewModel, completion as Continuation<Any?>, job)

    override suspend fun run() {
        val manager = viewModel.deviceManager
        when (job) {
            0 -> manager.deviceEvents.collect(DeviceListUpdater(viewModel, 0))
            1 -> manager.offlineEvents.collect(DeviceListUpdater(viewModel, 1))
            2 -> {
                // DeviceManager puts UTF-8 JSON bytes here, the USB manager JSONObjects.
                val updater = DeviceListUpdater(viewModel, 2)
                @Suppress("UNCHECKED_CAST")
                (manager.eventChannel as Flow<Any?>).collect { message ->
                    try {
                        updater.emit(if (message is ByteArray) JSONObject(String(message, Charsets.UTF_8)) else message as JSONObject)
                    } catch (e: Exception) {
                        println("screen message error: ${e.message}")
                    }
                }
            }
            3 -> {
                val updater = DeviceListUpdater(viewModel, 3)
                for (device in manager.devices.toList()) updater.emit(device)
            }
            else -> manager.onCensus(JSONObject())
        }
    }
}
