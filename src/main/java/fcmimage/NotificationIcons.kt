// Icon checks and request codes of Firebase's notification display.
package fcmimage

import android.content.res.Resources
import android.graphics.drawable.AdaptiveIconDrawable
import android.os.Build
import android.util.Log
import java.util.concurrent.atomic.AtomicInteger

object NotificationIcons {
    /** The request codes of the notifications' pending intents, one fresh code per intent. */
    @JvmField
    val REQUEST_CODES = AtomicInteger((System.currentTimeMillis() % Int.MAX_VALUE).toInt())

    /** On API 26 an adaptive icon crashes the system UI, so it is refused there. */
    @JvmStatic
    fun isValidIcon(resources: Resources, resId: Int): Boolean {
        if (Build.VERSION.SDK_INT != 26) {
            return true
        }
        return try {
            if (resources.getDrawable(resId, null) is AdaptiveIconDrawable) {
                Log.e("FirebaseMessaging", "Adaptive icons cannot be used in notifications. Ignoring icon id: $resId")
                false
            } else {
                true
            }
        } catch (e: Resources.NotFoundException) {
            Log.e("FirebaseMessaging", "Couldn't find resource $resId, treating it as an invalid icon")
            false
        }
    }
}
