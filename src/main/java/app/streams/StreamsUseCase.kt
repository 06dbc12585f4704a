package app.streams

/** One of the class streams' use cases (the data they load comes from a StreamsRepository). */
interface StreamsUseCase
