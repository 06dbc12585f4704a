// One analytics event as it is stored and sent: its JSON object (event_type, time, properties ...).
package events

import org.json.JSONObject

class AnalyticsEvent(private val json: JSONObject) {
    val eventType: String
        get() = json.optString("event_type")

    fun toJson(): JSONObject = json

    override fun toString(): String = json.toString()
}
