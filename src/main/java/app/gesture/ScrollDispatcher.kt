package app.gesture

/** Hands a scroll amount (packed offset, x in the high 32 bits) to nested scrolling; source 1 is user input. */
fun interface ScrollDispatcher {
    fun dispatch(source: Int, available: Long)
}
