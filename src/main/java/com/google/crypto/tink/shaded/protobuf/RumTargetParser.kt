// The RUM action's target read from JSON, under the shrunk holder the decompiled parser calls (n0_2.v).
package com.google.crypto.tink.shaded.protobuf

import Ih.ActionTarget
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

fun n0_2.v(jsonObject: JsonObject): ActionTarget {
    try {
        return ActionTarget(jsonObject.get("name").asString)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Target", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Target", e)
    }
}
