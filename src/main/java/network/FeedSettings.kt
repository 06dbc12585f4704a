package network

/** Settings of the notification centre's feed: [enabled] shows its download button. */
data class FeedSettings(val enabled: Boolean)
