/*
 * A text with its web links as links (l.a_2.m), with the caller's composer: [text] with each URL in it opening
 * through [onLinkClick] and drawn as a link (the theme's primary colour, underlined), shown in full when [expanded],
 * else in its first lines. Remembered while text, expansion and colour stay the same.
 */
package l

import android.util.Patterns
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink

class LinkText(private val text: AnnotatedString, @JvmField val maxLines: Int) {
    fun a(): AnnotatedString = text
}

@Suppress("UNCHECKED_CAST")
fun a_2.m(flags: Int, defaults: Int, onLinkClick: Function1<*, *>, composer: Composer, text: String, expanded: Boolean): LinkText {
    var state: LinkText? = null
    val body: @Composable () -> Unit = {
        val color = MaterialTheme.colorScheme.primary
        state = remember(text, expanded, color) {
            val styles = TextLinkStyles(SpanStyle(color = color, textDecoration = TextDecoration.Underline))
            val annotated = buildAnnotatedString {
                var end = 0
                val matcher = Patterns.WEB_URL.matcher(text)
                while (matcher.find()) {
                    append(text.substring(end, matcher.start()))
                    val url = matcher.group()
                    withLink(LinkAnnotation.Clickable(url, styles) { (onLinkClick as (String) -> Any?)(url) }) { append(url) }
                    end = matcher.end()
                }
                append(text.substring(end))
            }
            LinkText(annotated, if (expanded) Int.MAX_VALUE else 4)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
    return state!!
}
