/*
 * Action whose handler passes args.announcementId to getAnnouncementByIdEvent.
 */
package app.announcements

data class OnArgsPresent(
    val args: ClassAnnouncementsArgs,
) : ClassAnnouncementsAction
