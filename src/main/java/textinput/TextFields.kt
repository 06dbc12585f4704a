/*
 * Runs Compose's BasicTextField for callers that hand in their own composer and pass callbacks as
 * untyped function objects. basicTextField wraps the field in a composable lambda and runs that
 * lambda in the given composer. Value changes and layout results go straight to the callers'
 * functions, and the decoration box is invoked with the composer current inside the field.
 */
package textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/** Basic text fields for merged code that passes its composer as an argument. */
object TextFields {
    /**
     * Null keyboard options or actions become their defaults. Line limits are kept valid:
     * singleLine forces maxLines to 1, otherwise maxLines and minLines are raised to at least 1.
     * For example, maxLines 0 without singleLine gives 1.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun basicTextField(
        value: TextFieldValue,
        onValueChange: Function1<Any?, Any?>,
        modifier: Modifier,
        enabled: Boolean,
        textStyle: TextStyle,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation,
        onTextLayout: Function1<Any?, Any?>?,
        interactionSource: MutableInteractionSource?,
        cursorBrush: Brush,
        decorationBox: Function3<Any?, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // A composable lambda takes a composer and a changed mask as trailing arguments at
        // runtime. Casting it to (Composer, Int) -> Unit lets it run in the caller's composer,
        // with 0 as the mask.
        val body: @Composable () -> Unit = {
            BasicTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier,
                enabled = enabled,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = singleLine,
                maxLines = if (singleLine) 1 else maxLines.coerceAtLeast(1),
                minLines = minLines.coerceAtLeast(1),
                visualTransformation = visualTransformation,
                onTextLayout = { result: TextLayoutResult -> onTextLayout?.invoke(result) },
                interactionSource = interactionSource,
                cursorBrush = cursorBrush,
                decorationBox = { inner -> decorationBox(inner, currentComposer, 0) },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
