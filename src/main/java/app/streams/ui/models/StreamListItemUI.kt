/*
 * An item of a class stream as its screens show it. An announcement carries the notification
 * center's announcement, with its text (detail) and seen status (status) set after mapping.
 */
package app.streams.ui.models

sealed class StreamListItemUI {
    class AnnouncementUI(val announcement: com.branelor.notification.center.ui.models.AnnouncementUI) : StreamListItemUI() {
        val id: String get() = announcement.id
        var detail: String = announcement.content
        var status: Boolean = announcement.seen

        /** The announcement with the detail and status set on this item. */
        fun toAnnouncementUI() = announcement.copy(content = detail, seen = status)
    }
}
