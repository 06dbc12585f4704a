package logging

import android.util.Log

/** The app's own logger of failures it recovers from. */
object AppLoggers {
    @JvmField
    val logger = ExceptionLogger()

    /** Debug messages of the app's own flows. */
    @JvmField
    val root = DebugLogger()

    /** Plain messages, such as a failure's text. */
    @JvmField
    val logWriter = LogWriter()

    class LogWriter {
        fun log(message: String) {
            Log.w("BlackHat", message)
        }
    }

    class DebugLogger {
        fun debug(message: String) {
            Log.d("BlackHat", message)
        }
    }

    class ExceptionLogger {
        fun logException(throwable: Throwable) {
            Log.w("BlackHat", throwable.message, throwable)
        }
    }
}
