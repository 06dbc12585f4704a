package feed

/** The feed state the organization feed page is navigated with. */
typealias FeedNavigationState = FeedState
