package state

/** A clock: wall time and the time since some fixed point, both in milliseconds. */
interface SavedStateOwner {
    fun getNowMillis(): Long

    fun getElapsedMillis(): Long
}
