package feed.model

/** One entry of the home screen's combined feed, under the package the shared click listener imports it from. */
typealias CombinedFeed = model.CombinedFeed
