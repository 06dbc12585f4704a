/*
 * Holds a thread id and whether that thread is new.
 */
package app.messages.contacts

data class ThreadContent(
    val messageThreadId: String,
    val isNewThread: Boolean,
) : ErrorDismissed() {

    override fun toString(): String {
        // Prints as Content, not ThreadContent.
        return "Content(messageThreadId=" + messageThreadId + ", isNewThread=" + isNewThread + ")"
    }
}
