package app.globalstreams

import app.network.StreamsService

/**
 * What the streams feed builds the global stream's pages from (the posts of every class of the
 * user or of the current ward): the streams service.
 */
class GlobalStreamsPagingSourceFactory(val streamsService: StreamsService)
