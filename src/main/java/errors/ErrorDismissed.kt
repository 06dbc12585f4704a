/*
 * An error's dismissal as the merged task app.chat.dispatch.ChatTask (kind 3) tests it: it holds while the list it was
 * shown over stands at its first item and its state is still active.
 */
package errors

class ErrorDismissed(val position: ErrorPosition, val state: ErrorActivity)

/** Where the list the error was shown over stands. */
class ErrorPosition(val index: ErrorIndex)

/** The list's current first item. */
fun interface ErrorIndex {
    fun current(): Int
}

/** Whether the error's state is still active. */
fun interface ErrorActivity {
    fun isActive(): Boolean
}
