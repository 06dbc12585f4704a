/*
 * Event, handled by AnnouncementRepository: the announcement of stream [announcementId] was opened
 * unread, so its seen receipt goes to the server.
 */
package app.announcement.details

data class MarkAnnouncementAsSeen(val announcementId: String) : SignatureViewHolder
