package sampling

/** Decides whether an event is written. */
interface EventFilter {
    fun shouldHandle(context: EventContext): Boolean
}
