// The HTTP client's request lifecycle log: LOGGER writes its trace lines to logcat under the plugin's tag.
package app.provider

import android.util.Log

object PluginLogging {
    val LOGGER = RequestLog("HttpRequestLifecycle")

    class RequestLog(private val tag: String) {
        fun log(message: String) {
            Log.v(tag, message)
        }
    }
}
