package feed.model

/** One upcoming event of the home screen, under the package the shared click listener imports it from. */
typealias EventItem = model.EventItem
