// Under the shrunk holder D1_2: the resources a RUM action led to, read from JSON (w0), and a value clamped into a
// range (o0, as kotlin's coerceIn, which the text-constraints code uses).
package com.google.android.gms.internal.measurement

import Ih.ActionCount
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

fun D1_2.w0(jsonObject: JsonObject): ActionCount {
    try {
        return ActionCount(jsonObject.get("count").asLong)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Resource", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Resource", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Resource", e)
    }
}

fun D1_2.o0(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
