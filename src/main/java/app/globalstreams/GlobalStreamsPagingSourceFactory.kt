package app.globalstreams

import app.network.StreamsService

/**
 * What the streams feed builds the global stream's pages from (the posts of every class of the
 * user or of the current ward): the streams service.
 */
class GlobalStreamsPagingSourceFactory(val streamsService: StreamsService) {
    /** The stream the next source pages (see GlobalStreamsPagingSource): the class, the member viewing it, the user whose unseen items only (empty: all), the student's id. */
    var categoryId: String? = null
    var subjectId: String? = null
    var sortType: String? = null
    var gradeId: Int? = null

    /** The service the sources load from. */
    val globalStreamsUseCase: StreamsService get() = streamsService

    /** How a stream item becomes a row (the items as the service hands them). */
    val mapper: (Any) -> Any = { it }

    /** The source built last (a refresh invalidates it). */
    var pagingSource: androidx.paging.PagingSource<*, *>? = null
}
