// The chat SDK's message text builder under its shrunk holder (V9.o0_2.a), as app/message/formatting/
// MessageTextFormatter.kt calls it with packed colours: the text in its colour and font style, links and the
// mentioned users' names in their colours, then [builder] on top.
package V9

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import io.getstream.chat.android.compose.ui.util.buildAnnotatedMessageText
import io.getstream.chat.android.models.User

object o0_2 {
    fun a(
        text: String,
        textColor: Long,
        fontStyle: FontStyle?,
        linkColor: Long,
        mentionsColor: Long,
        mentionedUsers: List<User>,
        builder: AnnotatedString.Builder.() -> Unit,
    ): AnnotatedString = buildAnnotatedMessageText(
        text,
        Color(textColor.toULong()),
        fontStyle,
        Color(linkColor.toULong()),
        Color(mentionsColor.toULong()),
        mentionedUsers,
        builder,
    )
}
