// One live feed post as the live feed list holds it: see livefeed.model.LiveFeedItem.
package feed

typealias LiveFeedItem = livefeed.model.LiveFeedItem
