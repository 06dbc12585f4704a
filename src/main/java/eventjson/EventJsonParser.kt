// Reads stored analytics events back from their JSON array.
package eventjson

import events.AnalyticsEvent
import org.json.JSONArray

object EventJsonParser {
    @JvmStatic
    fun parseArray(array: JSONArray): List<AnalyticsEvent> =
        (0 until array.length()).map { AnalyticsEvent(array.getJSONObject(it)) }
}
