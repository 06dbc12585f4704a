package mediautil

import android.util.Log

/** Logging for the media code. */
object Assertions {
    @JvmStatic
    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
