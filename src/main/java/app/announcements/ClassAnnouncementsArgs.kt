/*
 * Announcement id carried by OnArgsPresent to the view model.
 */
package app.announcements

data class ClassAnnouncementsArgs(
    val announcementId: String
)
