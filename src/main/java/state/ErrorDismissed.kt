package state

/** Told of changes to a player's buffer and surface. */
interface ErrorDismissed {
    fun onBufferUpdate(a: Int, b: Int, c: Int, d: Boolean)

    fun onSurfaceChanged(a: Int, b: Int, c: Int, d: Int)
}
