// Stand-in for Amplitude's logger: writes the client's messages to logcat.
package x5

import android.util.Log

class Logger {
    /** Logs [message] at debug level. */
    fun b(message: String) {
        Log.d("Amplitude", message)
    }
}
