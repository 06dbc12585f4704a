package upload

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Turns attribute values into JSON before an upload: numbers, booleans, strings and characters
 * become primitives, maps objects, collections and arrays arrays, null JSON null; anything else
 * is written as its text.
 */
object BackgroundUploadHelper {
    @JvmStatic
    fun toJsonElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is JsonElement -> value
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is String -> JsonPrimitive(value)
        is Char -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject().also { obj ->
            value.forEach { (k, v) -> obj.add(k.toString(), toJsonElement(v)) }
        }
        is Iterable<*> -> JsonArray().also { array -> value.forEach { array.add(toJsonElement(it)) } }
        is Array<*> -> JsonArray().also { array -> value.forEach { array.add(toJsonElement(it)) } }
        else -> if (value.javaClass.isArray) {
            JsonArray().also { array ->
                for (i in 0 until java.lang.reflect.Array.getLength(value)) {
                    array.add(toJsonElement(java.lang.reflect.Array.get(value, i)))
                }
            }
        } else {
            JsonPrimitive(value.toString())
        }
    }
}
