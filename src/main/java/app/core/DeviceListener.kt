// What a device manager, the view model and the USB manager each do with a message, by its M code (dispatch).
package app.core

import org.json.JSONException
import org.json.JSONObject

/**
 * Packets reach an implementation through dispatch, which calls only the eleven methods it maps;
 * nothing in dispatch calls onMessage5 to onMessage35 or closeSession.
 */
interface DeviceListener {
    fun updateDeviceName(packet: JSONObject)
    fun updateRouterCredentials(packet: JSONObject)
    @Throws(JSONException::class)
    fun onIdReceived(packet: JSONObject)
    @Throws(JSONException::class)
    fun onIdUpdated(packet: JSONObject)
    @Throws(JSONException::class)
    fun onLogMessage(packet: JSONObject)
    @Throws(JSONException::class)
    fun onChannelSetting(packet: JSONObject)
    fun onMessage5(packet: JSONObject)
    fun onMessage6(packet: JSONObject)
    fun onMessage7(packet: JSONObject)
    fun onMessage8(packet: JSONObject)
    fun onMessage9(packet: JSONObject)
    fun onMessage10(packet: JSONObject)
    fun onMessage11(packet: JSONObject)
    fun onMessage12(packet: JSONObject)
    fun onMessage13(packet: JSONObject)
    fun onMessage14(packet: JSONObject)
    fun onMessage15(packet: JSONObject)
    fun onMessage16(packet: JSONObject)
    fun onMessage17(packet: JSONObject)
    fun onMessage18(packet: JSONObject)
    fun onMessage19(packet: JSONObject)
    fun onMessage20(packet: JSONObject)
    fun onMessage21(packet: JSONObject)
    fun onMessage22(packet: JSONObject)
    fun onMessage23(packet: JSONObject)
    fun onMessage24(packet: JSONObject)
    fun onMessage25(packet: JSONObject)
    fun onMessage26(packet: JSONObject)
    fun onMessage27(packet: JSONObject)
    fun onMessage28(packet: JSONObject)
    fun onMessage29(packet: JSONObject)
    fun onMessage30(packet: JSONObject)
    fun onMessage31(packet: JSONObject)
    fun onMessage32(packet: JSONObject)
    fun onMessage33(packet: JSONObject)
    fun onMessage34(packet: JSONObject)
    fun onMessage35(packet: JSONObject)
    fun onCensus(packet: JSONObject)
    fun onD2D(packet: JSONObject)
    fun onServerAddress(packet: JSONObject)
    fun onPsp(packet: JSONObject)
    fun onPost(packet: JSONObject)

    /**
     * Has an empty default body, so implementations need not override it.
     */
    fun closeSession() {}

    companion object {
        // Device events (sendEvent): a device added, gone offline, renamed, given router credentials.
        const val CODE_DEVICE_ADD = 1
        const val CODE_DEVICE_OFFLINE = 2
        const val CODE_DEVICE_NAME = 3
        const val CODE_DEVICE_ROUTER = 4
        // Reports (sendReport) and the commands that send them.
        const val CODE_CENSUS_OF_POPULATION = 5
        const val CODE_D2D = 7
        const val CODE_SERVER_ADDRESS = 8
        const val CODE_PSP = 9
        const val CODE_POST = 10
        // Messages a gateway sends for the screen. 11 is a Modbus passthrough, 252 an announce.
        const val CODE_MODBUS = 11
        const val CODE_ID_RECEIVED = 20
        const val CODE_ID_UPDATED = 21
        const val CODE_LOG_MESSAGE = 22
        const val CODE_CHANNEL_SETTING = 23
        const val CODE_ANNOUNCE = 252

        /** Hands packet to the listener's method for its M code; false for a code no method takes. */
        @JvmStatic
        fun dispatch(listener: DeviceListener, packet: JSONObject): Boolean {
            // The fallback -1 means a missing M matches no case, so dispatch returns false. For
            // example, {"M":21} calls onIdUpdated and returns true, while {"M":6} returns false
            // without calling anything.
            when (packet.optInt("M", -1)) {
                CODE_DEVICE_NAME -> listener.updateDeviceName(packet)
                CODE_DEVICE_ROUTER -> listener.updateRouterCredentials(packet)
                CODE_CENSUS_OF_POPULATION -> listener.onCensus(packet)
                CODE_D2D -> listener.onD2D(packet)
                CODE_SERVER_ADDRESS -> listener.onServerAddress(packet)
                CODE_PSP -> listener.onPsp(packet)
                CODE_POST -> listener.onPost(packet)
                CODE_ID_RECEIVED -> listener.onIdReceived(packet)
                CODE_ID_UPDATED -> listener.onIdUpdated(packet)
                CODE_LOG_MESSAGE -> listener.onLogMessage(packet)
                CODE_CHANNEL_SETTING -> listener.onChannelSetting(packet)
                else -> return false
            }
            // True only says a method was called; an exception thrown by it skips this line and
            // reaches the caller of dispatch.
            return true
        }
    }
}
