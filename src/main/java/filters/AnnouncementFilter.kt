/*
 * The content filter of the notification center as analytics reports it: all announcements, or
 * only the unread ones (sent as the lowercased name, for example "unread_announcements").
 */
package filters

enum class AnnouncementFilter {
    ALL_ANNOUNCEMENTS,
    UNREAD_ANNOUNCEMENTS,
}
