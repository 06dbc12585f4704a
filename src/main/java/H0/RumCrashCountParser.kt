// The crashes a RUM action led to, read from JSON under the shrunk holder the decompiled parser calls (c_2.z).
package H0

import Ih.ActionCount
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

fun c_2.z(jsonObject: JsonObject): ActionCount {
    try {
        return ActionCount(jsonObject.get("count").asLong)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Crash", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Crash", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Crash", e)
    }
}
