package app.streams

/** The class streams' repository, as the streams use cases hold it. */
typealias StreamsRepository = streams.StreamsRepository
