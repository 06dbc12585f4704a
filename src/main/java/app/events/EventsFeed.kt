package app.events

/** What the events list hands a tapped event to (DocumentScreenLambda kind 3). */
typealias EventsFeed = (Any?) -> Unit
