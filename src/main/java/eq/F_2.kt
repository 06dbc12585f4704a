// The chat theme's text styles (the chat SDK's StreamTypography) under their shrunk name (eq.F_2), with the members the
// file upload row reads: f, a title in bold body text; g, the footnote.
package eq

import androidx.compose.ui.text.TextStyle
import io.getstream.chat.android.compose.ui.theme.StreamTypography

typealias F_2 = StreamTypography

val F_2.f: TextStyle get() = bodyBold

val F_2.g: TextStyle get() = footnote
