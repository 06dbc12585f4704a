package common

import com.google.gson.JsonObject
import rum.Cls

object Helpers {
    /** Returns [value], or throws NullPointerException with [message] when it is null. */
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: Any?): T = value ?: throw NullPointerException(message.toString())

    /** The cumulative-layout-shift part of a session-replay payload ("device_pixel_ratio"). */
    @JvmStatic
    fun parseCls(jsonObject: JsonObject): Cls = Cls(jsonObject.get("device_pixel_ratio")?.asNumber)
}
