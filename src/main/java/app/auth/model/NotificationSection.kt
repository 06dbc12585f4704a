package app.auth.model

/** The notification sections of the user's auth info: messages and announcements. */
typealias NotificationSection = app.account.NotificationType
