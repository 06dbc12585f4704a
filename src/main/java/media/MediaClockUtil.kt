package media

import android.os.Build

/** Facts about the device that the media code checks. */
object MediaClockUtil {
    /** The Android API level the app runs on. */
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
