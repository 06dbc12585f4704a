package app.badges

/** The name view models give the badge socket subscription: connect when the user may see badges. */
typealias BadgesNotifier = BadgeSubscriptionHandler
