package app.paging

import androidx.savedstate.SavedStateRegistry
import app.core.RemoteSource

/**
 * What a feed's pager pages from (CaseRunner kind 4): the remote source, from the key to start at
 * (null: the newest page), with the saved-state registry that keeps the screen's position.
 */
class FeedPageSource(
    @JvmField val registry: SavedStateRegistry,
    @JvmField val remoteSource: RemoteSource,
    @JvmField val startKey: Long?,
)
