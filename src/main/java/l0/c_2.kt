/*
 * The HTML text composable (html.HtmlText) in the compiled call form the decompiled composables use (shrunk to
 * l0.c_2.b): text, modifier, style, maxLines, overflow and color; a set bit of [defaults] (bit 1 modifier, 2 style,
 * 3 maxLines, 4 overflow, 5 color) leaves that one at its default.
 */
package l0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import html.HtmlText

object c_2 {
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        style: TextStyle?,
        maxLines: Int,
        overflow: Int,
        color: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            HtmlText(
                text,
                if (given(1)) modifier else Modifier,
                if (given(3)) maxLines else 0,
                if (given(2) && style != null) style else TextStyle.Default,
                if (given(4)) overflow else 0,
                null,
                if (given(5)) color else null,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
