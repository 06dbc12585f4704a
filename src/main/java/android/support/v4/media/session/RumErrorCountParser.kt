// The errors a RUM action led to, read from JSON under the shrunk holder the decompiled parser calls (b_2.x).
package android.support.v4.media.session

import Ih.ActionCount
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

fun b_2.x(jsonObject: JsonObject): ActionCount {
    try {
        return ActionCount(jsonObject.get("count").asLong)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Error", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Error", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Error", e)
    }
}
