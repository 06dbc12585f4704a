package app.chat.composer

/** The message-list event that tracks a sent message, under the name app.account.SwitchingInvoker sends it by. */
typealias TrackMessageSent = OnTrackMessageSent
