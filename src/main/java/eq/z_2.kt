// The chat theme's colors (the chat SDK's StreamColors) under their shrunk name (eq.z_2), with the members the
// attachment cards read: e, the borders; g, the app background; and the file upload row: a, the main text; c, the
// secondary text.
package eq

import androidx.compose.ui.graphics.Color
import io.getstream.chat.android.compose.ui.theme.StreamColors

typealias z_2 = StreamColors

val z_2.e: Color get() = borders

val z_2.g: Color get() = appBackground

val z_2.a: Color get() = textHighEmphasis

val z_2.c: Color get() = textLowEmphasis
