/*
 * Event, handled by AnnouncementRepository, carrying an announcement id and an optional wardId.
 */
package app.announcement.details

data class RetrieveAnnouncement(
    val announcementId: String,
    val wardId: String?,
) : SignatureViewHolder
