/*
 * Immutable poll option holding a title, a list key and an optional error; copyWithTitle replaces
 * the title and error together, so passing null clears the error.
 */
package chat.ui.compose

data class PollOptionItem(
    val title: String,
    val key: String,
    val pollOptionError: PollOptionError?,
) {
    fun copyWithTitle(
        newTitle: String,
        error: PollOptionDuplicatedError?,
    ): PollOptionItem {
        return copy(title = newTitle, pollOptionError = error)
    }
}
