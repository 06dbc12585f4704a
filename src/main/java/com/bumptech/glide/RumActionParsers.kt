// Parts of a RUM action read from JSON, under the shrunk holders the decompiled parser calls: its frustrations
// (c_2.t) and the long tasks it led to (d_2.A).
package com.bumptech.glide

import Ih.ActionCount
import Ih.ActionFrustration
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

fun c_2.t(jsonObject: JsonObject): ActionFrustration {
    try {
        return ActionFrustration(jsonObject.get("type").asJsonArray.map { it.asString })
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Frustration", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Frustration", e)
    }
}

fun d_2.A(jsonObject: JsonObject): ActionCount = readActionCount(jsonObject, "LongTask")

internal fun readActionCount(jsonObject: JsonObject, type: String): ActionCount {
    try {
        return ActionCount(jsonObject.get("count").asLong)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type $type", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type $type", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type $type", e)
    }
}
