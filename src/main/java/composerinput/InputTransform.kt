/*
 * Recolours links in the composer's text field: every web address that Android's Patterns.WEB_URL
 * finds is drawn in colors.primaryAccent.
 */
package composerinput

import android.util.Patterns
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import io.getstream.chat.android.compose.ui.theme.InputFieldTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamTypography

/** Shows the typed text with its links in the theme's accent colour (kind 0); the text itself is unchanged. */
class InputTransform(
    private val theme: InputFieldTheme,
    private val typography: StreamTypography,
    private val colors: StreamColors,
    private val kind: Int,
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Styles are layered over a copy of the incoming string, so no character is added or
        // removed.
        val builder = AnnotatedString.Builder(text)
        val matcher = Patterns.WEB_URL.matcher(text.text)
        // Each find() continues after the previous match, so every link gets its own span. In "see
        // example.com now", the span covers offsets 4 to 15.
        while (matcher.find()) {
            builder.addStyle(SpanStyle(color = colors.primaryAccent), matcher.start(), matcher.end())
        }
        // The identity offset mapping holds only because the text length never changes; inserting
        // characters here would need a real mapping.
        return TransformedText(builder.toAnnotatedString(), OffsetMapping.Identity)
    }
}
