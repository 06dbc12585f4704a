package common

/** Drops whatever state it holds. */
interface Resettable {
    fun reset()
}
