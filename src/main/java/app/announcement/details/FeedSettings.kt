/*
 * Event, handled by AnnouncementRepository: whether the translate option is shown (the user's
 * preferred language differs from the default one), sent on every locale change.
 */
package app.announcement.details

data class FeedSettings(val isTranslateVisible: Boolean) : SignatureViewHolder
