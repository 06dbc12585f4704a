/*
 * Compose material3's Text in the compiled call form the decompiled composables use (shrunk to V3_2.b), handed on
 * to U.H2_2.b, which holds the same call under another shrunk name. The
 * shrinker dropped the unused fontStyle, fontFamily and textDecoration parameters; [defaults] keeps the bits of
 * the full parameter list (0 text, 1 modifier, 2 color, 3 fontSize, 5 fontWeight, 7 letterSpacing, 9 textAlign,
 * 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 15 onTextLayout, 16 style). Colors and text
 * units come packed (Long) or as Color and TextUnit values.
 */
package app.chat.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

object V3_2 {
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Any,
        fontSize: Any,
        fontWeight: FontWeight?,
        letterSpacing: Any,
        textAlign: TextAlign?,
        lineHeight: Any,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = U.H2_2.b(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    /** The plain text call of composable content that has its composer already: Text(text) in the theme's style. */
    @Composable
    fun b(text: String) {
        Text(text)
    }
}
