package app.announcements.data

/** The notification center's announcements, under the name the announcement screens import them by. */
typealias AnnouncementsRepository = app.continuations.UnreadCountFetcher
