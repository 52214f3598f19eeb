// The request written once to each newly opened USB port: a device answers it by announcing itself (M 252 with I, A, N).
package app.request

import org.json.JSONObject

class ProbeRequest(private val code: Int, private val reply: Boolean) {
    /** {"M":code,"R":reply}: R false marks it a request, not an answer. */
    fun toJson(): JSONObject = JSONObject().put("M", code).put("R", reply)
}
