package socketstate

/** Told when the chat connection becomes active again. */
interface ActiveCallback {
    fun markActive()
}
