package classroom

/**
 * A link of a stream item: its URL as the streams API sends it.
 */
typealias Link = String
