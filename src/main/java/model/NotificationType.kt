package model

/** The kind of notification a preference is for (the platform's "service"). */
typealias NotificationType = app.account.NotificationType
