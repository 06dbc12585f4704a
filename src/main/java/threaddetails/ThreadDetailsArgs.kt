/*
 * Navigation arguments of the message details screen: the message, under the key "message".
 */
package threaddetails

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/**
 * Carries the one argument, the message, between the thread screen and the details screen.
 */
data class ThreadDetailsArgs(val message: MessageDetails) : NavArgs {

    fun toBundle(): Bundle = bundleOf("message" to message)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThreadDetailsArgs {
            // Set before reading so the Bundle can unparcel MessageDetails with this app's
            // classes.
            bundle.classLoader = ThreadDetailsArgs::class.java.classLoader
            // A missing message gives null here and throws IllegalArgumentException, so the
            // details screen cannot open without one.
            val message = BundleCompat.getParcelable(bundle, "message", MessageDetails::class.java)
                ?: throw IllegalArgumentException("Argument \"message\" is missing and does not have an android:defaultValue")
            return ThreadDetailsArgs(message)
        }
    }
}
