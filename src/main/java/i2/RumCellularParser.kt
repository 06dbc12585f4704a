// The cellular details of a RUM connectivity read from JSON, under the shrunk holder the decompiled parser calls
// (b_2.o).
package i2

import Ih.Cellular
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

fun b_2.o(jsonObject: JsonObject): Cellular {
    try {
        return Cellular(jsonObject.get("technology")?.asString, jsonObject.get("carrier_name")?.asString)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Cellular", e)
    }
}
