package galleryui

/** Kind 2: tells the screen's action handler that the pending preview event was handled. */
class CloseAction(private val kind: Int, private val onAction: Function1<Any?, Any?>) : () -> Any? {
    override fun invoke(): Any? = onAction(EventConsumed)
}

/** The action of a handled one-shot preview event. */
data object EventConsumed
