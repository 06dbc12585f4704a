package app.message.formatting

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import chat.model.ChatColorPalette
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * The Function4 shape lets it be called like a lambda. The user argument is ignored.
 */
class MentionDecorator : Function4<AnnotatedString.Builder, Message, User?, (String) -> Unit, Unit> {
    override fun invoke(builder: AnnotatedString.Builder, message: Message, user: User?, onMentionClick: (String) -> Unit) {
        addMentionSpans(builder, message, onMentionClick)
    }
    companion object {
        @JvmStatic
        fun addMentionSpans(builder: AnnotatedString.Builder, message: Message, onMentionClick: (String) -> Unit) {
            for (user in message.mentionedUsers) {
                // An empty name falls back to the user id as the text to search for.
                val displayName = user.name.takeIf { it.isNotEmpty() } ?: user.id
                // Only the first occurrence is decorated. A mentioned user whose text is not found
                // is skipped.
                var index = message.text.indexOf(displayName)
                val endIndex = index + displayName.length
                if (index >= 0) {
                    val tag = "MENTION"
                    val original = SpanStyle(
                        color = ChatColorPalette.mention,
                        fontWeight = FontWeight.SemiBold,
                        textDecoration = TextDecoration.None,
                    )
                    val hover = original.copy(color = ChatColorPalette.mentionHover)
                    val styles = TextLinkStyles(original, hover, hover, hover)
                    // A click reports the mentioned user's id. For example, in "hi @ann" the name
                    // starts at 4, so the span covers 3 to 7, "@ann".
                    val clickable = LinkAnnotation.Clickable(
                        tag,
                        styles,
                        LinkClickHandler(onMentionClick, user)
                    )
                    // The span also covers the character right before the name
                    index--
                    builder.addLink(clickable, index, endIndex)
                }
            }
        }
    }
}
