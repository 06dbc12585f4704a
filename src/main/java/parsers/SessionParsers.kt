/*
 * Builds a DdSession from optional "plan" and "session_precondition" fields, null when missing.
 */
package parsers

import com.google.gson.JsonObject
import rum.DdSession

object SessionParsers {
    @JvmStatic
    fun parseSession(jsonObject: JsonObject): DdSession =
        DdSession(jsonObject.get("plan")?.asNumber, jsonObject.get("session_precondition")?.asString)
}
