// NotificationCompat's big-picture style, its picture and expanded large icon as properties.
package notifcompat

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

class ExpandedPictureStyle : NotificationCompat.BigPictureStyle() {
    var picture: IconCompat? = null
        set(value) {
            field = value
            bigPicture(value?.bitmap)
        }

    /** The large icon shown while expanded; set with [bigLargeIconSet] true to hide it (null). */
    var bigLargeIcon: IconCompat? = null

    var bigLargeIconSet: Boolean = false
        set(value) {
            field = value
            if (value) {
                bigLargeIcon(bigLargeIcon?.bitmap)
            }
        }
}
