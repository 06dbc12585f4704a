package ng

/** Keeps a record of timed text, such as a log of events; [reset] drops it. */
interface MediaRenderer {
    fun reset()

    fun record(text: String?, timestamp: Long)
}
