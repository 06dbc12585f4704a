/*
 * Helpers under the shrunk holder name sj.d_2: x reads a RUM display's viewport (width and height) from JSON.
 */
package sj

import com.google.gson.JsonObject

object d_2 {
    @JvmStatic
    fun x(json: JsonObject): Viewport = Viewport(json.get("width").asNumber, json.get("height").asNumber)
}

class Viewport(@JvmField val width: Number, @JvmField val height: Number)
