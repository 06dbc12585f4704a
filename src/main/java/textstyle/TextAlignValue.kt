/* A TextAlign from its packed value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), as com/bumptech/glide/ChatUiHelpers.kt gives it. */
package textstyle

import androidx.compose.ui.text.style.TextAlign

fun TextAlignValue(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
