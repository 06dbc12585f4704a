/*
 * Event that carries the feed the user clicked.
 */
package home

import feed.Feed

data class FeedClicked(val feed: Feed) : AccessibilityHolder
