package B2

/** Takes back a frame (a list of values) so it can be used again; it is emptied first. */
interface Key {
    fun recycle(frame: Any?)
}
