package app.feed.mapping

/** Maps a feed's server models to its rows (the filtered list's third input, CaseRunner kind 21). */
interface MappingSource
