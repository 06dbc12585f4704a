package stream.ui

/**
 * One entry of a class stream: an announcement or an assignment, told apart by its id.
 */
sealed class StreamItem {
    abstract val id: String
}
