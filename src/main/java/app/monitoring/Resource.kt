package app.monitoring

/** Something held that must be released when its owner is done with it. */
interface Resource {
    fun release()
}
