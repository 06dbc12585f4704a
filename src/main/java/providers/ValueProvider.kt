package providers

/** A value read each time it is asked for ([provide]), as app.attachments.list.DeferredTask (kind 2) reads it. */
fun interface ValueProvider {
    fun provide(): Any?
}
