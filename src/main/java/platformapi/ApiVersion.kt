/*
 * Holds the Android SDK level of the device the app runs on.
 */
package platformapi

import android.os.Build

object ApiVersion {
    @JvmField
    val SDK: Int? = Build.VERSION.SDK_INT
}
