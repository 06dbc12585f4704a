/*
 * Compose foundation's BasicTextField in the compiled call form the decompiled composables use (shrunk to P.n_2.b):
 * value, onValueChange, modifier, enabled, readOnly, text style, keyboard options and actions, singleLine, max and min
 * lines, visual transformation, onTextLayout, interaction source, cursor brush, decoration box; a set bit of
 * [defaults] (one per parameter, in that order) leaves it at its default.
 */
package P

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Holds one entry point, b, which lets callers pass every BasicTextField argument by position
 * along with a mask saying which ones to leave at the library default.
 */
object n_2 {
    /**
     * Builds a composable body that resolves each argument against defaults, calls BasicTextField
     * with the results, then runs the body with the given composer and a changed word of 0, so
     * changed and changed1 are not passed on. If modifier, text style, keyboard options or
     * actions, visual transformation, onTextLayout, cursor brush or decoration box is supplied but
     * null, it also falls back to its default; a null interaction source stays null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: Any?,
        onTextLayout: Any?,
        interactionSource: Any?,
        cursorBrush: Any?,
        decorationBox: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // True when the parameter at this bit index was supplied. For example, defaults = 4 sets
        // bit 2, so given(2) is false and the modifier argument is ignored in favour of Modifier.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // When bit 9 is set, maxLines follows single. With singleLine true and bit 8 clear,
        // maxLines becomes 1. With bit 8 set, single is forced to false and maxLines becomes
        // Int.MAX_VALUE.
        val body: @Composable () -> Unit = {
            val single = if (given(8)) singleLine else false
            BasicTextField(
                value = value,
                onValueChange = { (onValueChange as (Any?) -> Any?).invoke(it) },
                modifier = if (given(2)) modifier ?: Modifier else Modifier,
                enabled = if (given(3)) enabled else true,
                readOnly = if (given(4)) readOnly else false,
                textStyle = if (given(5)) textStyle ?: TextStyle.Default else TextStyle.Default,
                keyboardOptions = if (given(6)) keyboardOptions ?: KeyboardOptions.Default else KeyboardOptions.Default,
                keyboardActions = if (given(7)) keyboardActions ?: KeyboardActions.Default else KeyboardActions.Default,
                singleLine = single,
                maxLines = if (given(9)) maxLines else if (single) 1 else Int.MAX_VALUE,
                minLines = if (given(10)) minLines else 1,
                visualTransformation = (if (given(11)) visualTransformation else null) as VisualTransformation? ?: VisualTransformation.None,
                onTextLayout = (if (given(12)) onTextLayout else null) as ((TextLayoutResult) -> Unit)? ?: {},
                interactionSource = (if (given(13)) interactionSource else null) as MutableInteractionSource?,
                cursorBrush = (if (given(14)) cursorBrush else null) as Brush? ?: SolidColor(Color.Black),
                decorationBox = (if (given(15)) decorationBox else null) as (@Composable (@Composable () -> Unit) -> Unit)?
                    ?: @Composable { innerTextField -> innerTextField() },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
