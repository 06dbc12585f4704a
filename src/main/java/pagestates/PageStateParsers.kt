/*
 * Builds a PageState from a JSON object's string "state" and long "start".
 */
package pagestates

import com.google.gson.JsonObject
import rum.PageState

object PageStateParsers {
    @JvmStatic
    fun parse(jsonObject: JsonObject): PageState = PageState(jsonObject.get("state").asString, jsonObject.get("start").asLong)
}
