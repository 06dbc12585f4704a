package app.chat4

import contentmapping.ContentMapper
import app.intents.ApolloBuilder
import data.LocalDataSource
import network.RemoteDataSource
import sources.CombinedSource

/**
 * The live feed's data source as the FCM service holds it (navigationHandler): its local and
 * remote sides, the content mapper and the content it reads. No member of it is read yet.
 */
class LiveFeedDataSourceFactory(
    @JvmField val local: LocalDataSource,
    @JvmField val remote: RemoteDataSource,
    @JvmField val mapper: ContentMapper,
    @JvmField val source: CombinedSource,
    /** The news list's articles call (an ApolloBuilder over the news articles API and its mapper); null where no news list reads it. */
    @JvmField val newsArticles: ApolloBuilder? = null,
)
