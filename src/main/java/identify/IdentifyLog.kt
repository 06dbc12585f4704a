package identify

import android.util.Log

/** The log of user-property (identify) operations. */
class IdentifyLog {
    fun warn(message: String) {
        Log.w("Amplitude", message)
    }

    companion object {
        @JvmField
        val instance = IdentifyLog()
    }
}
