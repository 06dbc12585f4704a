package logging

/** A chat SDK logger bound to one tag. */
typealias TagLogger = io.getstream.log.TaggedLogger
