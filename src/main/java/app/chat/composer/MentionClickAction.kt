package app.chat.composer

import io.getstream.chat.android.models.User

/**
 * A message row's tap as CustomMessageItemContent remembers it ([kind] 1): the tapped message goes to [onAction]; a
 * tapped mention goes as the thread's user of that id ([ChannelMessageState.users]), or as it came when the thread
 * does not hold them.
 */
class MentionClickAction(
    private val state: ChannelMessageState,
    private val onAction: (Any?) -> Unit,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(clicked: Any?) {
        onAction(if (clicked is User) state.users.firstOrNull { it.id == clicked.id } ?: clicked else clicked)
    }
}
