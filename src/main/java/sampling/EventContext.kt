package sampling

/** An event about to be written. */
class EventContext
