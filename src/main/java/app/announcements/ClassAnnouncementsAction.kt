package app.announcements

/**
 * An action of the class announcements screen, handed to its view model.
 */
interface ClassAnnouncementsAction
