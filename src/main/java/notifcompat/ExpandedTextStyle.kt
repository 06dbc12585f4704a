// NotificationCompat's big-text style, its text as a property; kind is the merged style's kind.
package notifcompat

import androidx.core.app.NotificationCompat

class ExpandedTextStyle(@JvmField val kind: Int) : NotificationCompat.BigTextStyle() {
    var bigText: CharSequence? = null
        set(value) {
            field = value
            bigText(value)
        }
}
