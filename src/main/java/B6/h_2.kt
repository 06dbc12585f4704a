// The app's small text styles under their shrunk holder name (B6.h_2): c for body text, d for footnotes.
package B6

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import theme.FootnoteTextStyle

object h_2 {
    @JvmField
    val c: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)

    @JvmField
    val d: TextStyle = FootnoteTextStyle
}
