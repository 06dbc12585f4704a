/*
 * Event, handled by AnnouncementRepository: the user asked for the shown announcement in their
 * language.
 */
package app.announcement.details

object TranslateAnnouncement : SignatureViewHolder
