// The chat repository's badge listener: the badge subscription that keeps the user's unread counts
// (class work and messages) for the tab badges.
package app.chat.repository

typealias UnreadCountDependencies = app.badges.BadgeSubscriptionHandler
