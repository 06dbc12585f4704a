/*
 * NotificationCompat's builder with the fields the Firebase notification display sets written as
 * properties (title, text, content intent, color ...).
 */
package notifcompat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

class NotifBuilder(context: Context, channelId: String?) : NotificationCompat.Builder(context, channelId ?: "") {
    /** The notification the builder fills (the builder keeps it package-private). */
    @get:JvmName("getFilledNotification")
    val notification: Notification
        get() = NotificationCompat.Builder::class.java.getDeclaredField("mNotification")
            .also { it.isAccessible = true }.get(this) as Notification

    var title: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }
    var text: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }
    var contentIntent: PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }
    @get:JvmName("getColorValue")
    @set:JvmName("setColorValue")
    var color: Int
        get() = getColor()
        set(value) {
            setColor(value)
        }
    var localOnly: Boolean = false
        set(value) {
            field = value
            setLocalOnly(value)
        }
    @get:JvmName("getPriorityValue")
    @set:JvmName("setPriorityValue")
    var priority: Int
        get() = getPriority()
        set(value) {
            setPriority(value)
        }
    var visibility: Int = NotificationCompat.VISIBILITY_PRIVATE
        set(value) {
            field = value
            setVisibility(value)
        }
    var number: Int = 0
        set(value) {
            field = value
            setNumber(value)
        }
    var showWhen: Boolean = true
        set(value) {
            field = value
            setShowWhen(value)
        }

    /** Sets or clears one flag bit of the notification. */
    fun setFlag(mask: Int, value: Boolean) {
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    companion object {
        /** Cuts text to the length a notification shows (5120 characters). */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? = limitCharSequenceLength(text)
    }
}
