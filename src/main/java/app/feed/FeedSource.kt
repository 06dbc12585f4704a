package app.feed

/** A source of feed posts (the filtered list's first input, CaseRunner kind 21). */
interface FeedSource
