// A labelled value as one text under the shrunk holder's name (b_2.t), as the older account page builds its contact
// rows: [title] in bold, then [value] on the next line.
package android.support.v4.media.session

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

@Suppress("UNUSED_PARAMETER")
fun b_2.t(title: String, value: String, composer: Composer): AnnotatedString = buildAnnotatedString {
    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(title) }
    append('\n')
    append(value)
}
