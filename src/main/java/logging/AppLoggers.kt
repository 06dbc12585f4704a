package logging

import android.util.Log

/** The app's own logger of failures it recovers from. */
object AppLoggers {
    @JvmField
    val logger = ExceptionLogger()

    class ExceptionLogger {
        fun logException(throwable: Throwable) {
            Log.w("BlackHat", throwable.message, throwable)
        }
    }
}
