package optin

/** The notifications the user opts in to by text message (messages or announcements). */
typealias NotificationsType = app.account.NotificationType
