/*
 * The chat screens' text in the compiled call form Java composables use (ChatText.text, as in ItemComposables):
 * hands on to U.H2_2.b, Compose's Text with the same parameter list and defaults mask.
 */
package app.chat.navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

object ChatText {
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Any,
        fontSize: Any,
        fontWeight: FontWeight?,
        letterSpacing: Any,
        textAlign: Any?,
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
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign as TextAlign?, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
