package classroom

/**
 * The kind of a stream item, by the name the streams API sends in "streamType". Only announcements
 * and submissable assignments carry a message the app decodes.
 */
enum class StreamType {
    ANNOUNCEMENT,
    SUBMISSABLE_ASSIGNMENT,
    UNRECOGNIZED,
    SUBMISSABLE_ARTICLE,
}
