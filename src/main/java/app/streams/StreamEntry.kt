package app.streams

/** One stream item, as a single item is loaded. */
typealias StreamEntry = classroom.StreamDomain
