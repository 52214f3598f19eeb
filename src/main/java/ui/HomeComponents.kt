// The home screen's message handling: a Modbus passthrough (M 11) becomes a response, every other M goes to its listener method.
@file:JvmName("HomeComponents")
@file:JvmMultifileClass

package ui

import app.core.DeviceListener
import app.devices.DeviceScanViewModel
import app.devices.ModbusResponse
import org.json.JSONException
import org.json.JSONObject

fun handleMessage(viewModel: DeviceScanViewModel, message: JSONObject) {
    try {
        if (message.optInt("M", -1) == DeviceListener.CODE_MODBUS) {
            viewModel.responses.tryEmit(ModbusResponse.parse(message.getString("E")))
        } else {
            DeviceListener.dispatch(viewModel, message)
        }
    } catch (e: JSONException) {
        println("message error: ${e.message}, $message")
    }
}
