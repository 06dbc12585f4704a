package feed

/** A tapped item of the home feed (FeedClicked carries it to the feed's view model): a feed item of the home content. */
typealias Feed = feedmodel.FeedItem
