package app.messages.ui

/** Passes [text] to [callback]; kind 0 instead clears a non-empty text with an empty string. */
class ActionRunnable(
    private val text: String,
    private val kind: Int,
    private val callback: (Any?) -> Any?,
) : () -> Unit {

    /**
     * Defaults kind to 0, the clearing behaviour.
     */
    constructor(text: String, callback: (Any?) -> Any?) : this(text, 0, callback)

    override fun invoke() {
        when (kind) {
            // Empty text makes no call, so the callback only fires when there is something to
            // clear.
            0 -> if (text.length > 0) {
                callback("")
            }
            1 -> callback(text)
            2 -> callback(text)
            3 -> callback(text)
            4 -> callback(text)
            else -> callback(ye.j_2(text))
        }
    }
}
