package mediautil

import android.util.Log

/** Argument checks and warnings of the media code. */
object MediaSupport {
    @JvmStatic
    fun check(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
