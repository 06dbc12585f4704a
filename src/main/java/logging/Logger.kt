package logging

import android.util.Log

/** Debug messages of the chat screens, under the app's log tag. */
object Logger {
    @JvmStatic
    fun d(message: String) {
        Log.d("BlackHat", message)
    }
}
