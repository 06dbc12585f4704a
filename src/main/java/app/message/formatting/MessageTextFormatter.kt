/*
 * Builds the displayed text of a chat message. It picks the translated text when translation is
 * enabled, and chooses the text style and mention colour by whether the current user owns the
 * message. These values go to o0_2.a together with a block that adds the mention spans through the
 * MentionDecorator. The companion offers the same span step for an AnnotatedString.Builder.
 */
package app.message.formatting

import Iq.ChatUtilsKt
import Rr.MessageOwnership
import V9.C_2
import V9.o0_2
import a1.Y_2
import a1.g_2
import eq.F_2
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import app.chat.organization.r_2
import y0.q_2
import androidx.compose.ui.text.AnnotatedString
import V9.J
import a1.a
import a1.b
import a1.d
import eq.d
import y0.a
import io.getstream.chat.android.models.getTranslation

class MessageTextFormatter(
    private val isMine: Boolean,
    private val translationEnabled: Boolean,
    private val typography: F_2,
    private val textStyle: (Boolean, Message) -> Y_2,
    private val mentionColor: (Boolean) -> q_2,
    private val mentionDecorator: MentionDecorator,
    val onMentionClick: (String) -> Unit,
) : r_2 {
    override fun a(message: Message, currentUser: User?): g_2 {
        val ownMessage = MessageOwnership.isCurrentUserOwner(message, currentUser)
        val text = when {
            // The translation for the user's language is used only when it exists and is
            // non-empty; a null user or language falls back to the original text.
            translationEnabled -> currentUser?.language
                ?.let { message.getTranslation(it) }
                ?.ifEmpty { null }
                ?: message.text
            else -> message.text
        }

        val reportableLuid = currentUser?.id ?: ""
        // When ChatUtilsKt.isReportActionable accepts the message, the fixed value C_2.a replaces
        // the style from textStyle.
        val styleLong = when {
            ChatUtilsKt.isReportActionable(message, isMine, reportableLuid) -> C_2.a
            else -> textStyle(ownMessage, message).b()
        }
        val interactiveColor = mentionColor(ownMessage).a

        val fontSize = typography.d.a.d

        return o0_2.a(
            text,
            styleLong,
            fontSize,
            C_2.J,
            interactiveColor,
            message.mentionedUsers
        ) {
            // The decorator gets a copy of the message holding the chosen text, so mention offsets
            // are found in the translated string rather than the original.
            mentionDecorator(this, message.copy(text = text), currentUser, onMentionClick)
        }
    }

    companion object {
        /** Adds the mention links of [message] to [builder]; a tap hands the mentioned user's id to [onMentionClick]. */
        @JvmStatic
        fun appendMessage(builder: AnnotatedString.Builder, message: Message, onMentionClick: (Any?) -> Any?) {
            MentionDecorator.addMentionSpans(builder, message) { onMentionClick(it) }
        }
    }
}
