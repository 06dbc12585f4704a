package app.auth.model

/** One channel's setting for one kind of notification, as the user repository saves it. */
typealias NotificationPreference = model.NotificationPreference
