package app.messages.contacts
import io.getstream.chat.android.models.User as UserMessage

/**
 * Every field has a default, so ComposerState() means no contacts, no users and no flags set.
 */
data class ComposerState(
    val dismissMentionsPopup: Boolean = false,
    val showSendAsDirectMessages: Boolean = false,
    val sendAsDirectMessages: Boolean = false,
    val numberOfContacts: Int = 0,
    val users: List<UserMessage> = emptyList(),
    /** Whether a thread shows its composer (a thread's reply box can be hidden). */
    val isComposerVisible: Boolean = true
) {
    /** Send the message to each contact as a separate direct message (the composer's name for it). */
    val sendSeparately: Boolean get() = sendAsDirectMessages

    override fun toString(): String =
        "BranelorMessageComposerState(dismissMentionsPopup=" + dismissMentionsPopup +
            ", showSendAsDirectMessages=" + showSendAsDirectMessages +
            ", sendAsDirectMessages=" + sendAsDirectMessages +
            ", numberOfContacts=" + numberOfContacts +
            ", users=" + users + ")"
}
