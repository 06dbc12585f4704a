package app.feed.paging

import app.core.LocalSource
import app.feed.FeedSource
import app.feed.mapping.MappingSource

/**
 * What a filtered feed list pages from (CaseRunner kind 21): posts of the feed source matching the
 * filter text (null: all), kept in the local source and mapped to rows, from the key to start at.
 */
class FilteredPageSource(
    @JvmField val feedSource: FeedSource,
    @JvmField val localSource: LocalSource,
    @JvmField val mappingSource: MappingSource,
    @JvmField val filter: String?,
    @JvmField val startKey: Long?,
)
