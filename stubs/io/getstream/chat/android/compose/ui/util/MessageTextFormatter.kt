// Stand-in for the chat SDK's message text formatting: the formatter interface and the builder of a message's styled text (links, mentions).
package io.getstream.chat.android.compose.ui.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/** Turns a message into the styled text a message bubble shows. */
fun interface MessageTextFormatter {
    fun format(message: Message, currentUser: User?): AnnotatedString
}

private val urlPattern = Regex("""(https?://|www\.)[^\s<>"]+|[\w.+-]+@[\w-]+\.[\w.-]+""")

/**
 * [text] in [textColor] and [textFontStyle]; web addresses and e-mail addresses become URL links
 * in [linkColor], "@name" of each mentioned user is set bold in [mentionsColor], and [builder]
 * adds whatever else the caller wants on top.
 */
fun buildAnnotatedMessageText(
    text: String,
    textColor: Color,
    textFontStyle: FontStyle?,
    linkColor: Color,
    mentionsColor: Color,
    mentionedUsers: List<User> = emptyList(),
    builder: AnnotatedString.Builder.() -> Unit = {},
): AnnotatedString = buildAnnotatedString {
    append(text)
    addStyle(SpanStyle(color = textColor, fontStyle = textFontStyle), 0, text.length)
    val linkStyles = TextLinkStyles(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline))
    for (match in urlPattern.findAll(text)) {
        val found = match.value.trimEnd('.', ',', ')', '!', '?')
        val url = when {
            found.startsWith("http") -> found
            found.startsWith("www.") -> "https://$found"
            else -> "mailto:$found"
        }
        addLink(LinkAnnotation.Url(url, linkStyles), match.range.first, match.range.first + found.length)
    }
    for (user in mentionedUsers) {
        val name = "@" + user.name.ifEmpty { user.id }
        val start = text.indexOf(name)
        if (start >= 0) {
            addStyle(SpanStyle(color = mentionsColor, fontWeight = FontWeight.Bold), start, start + name.length)
        }
    }
    builder()
}
