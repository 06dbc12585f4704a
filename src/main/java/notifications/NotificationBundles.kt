package notifications

import android.os.Bundle
import com.google.firebase.messaging.NotificationParams

object NotificationBundles {
    /** True when the message extras describe a notification to display (not only data). */
    @JvmStatic
    fun isNotification(extras: Bundle): Boolean = NotificationParams.isNotification(extras)
}
