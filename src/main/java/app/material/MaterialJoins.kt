@file:Suppress("UNCHECKED_CAST")
/*
 * Material3's pieces under the names app/chat/ui2/DocumentScreenLambda.kt calls them by with its composer: the exposed
 * dropdown's scope, Text (m3's), Button and its colors (widgets'), and OutlinedTextField. Where a call passes a
 * defaults mask, a set bit i leaves the composable's parameter i at its default.
 */
package app.material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

typealias DropdownBoxScope = androidx.compose.material3.ExposedDropdownMenuBoxScope

typealias Texts = m3.Texts

typealias ButtonStyles = widgets.ButtonStyles

object Buttons {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content), with an untyped click (m3's). */
    @JvmStatic
    fun button(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: Any?,
        border: androidx.compose.foundation.BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = m3.Buttons.button(onClick as () -> Unit, modifier, enabled, shape, colors, border, content, composer, changed, defaults)
}

object TextFields {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, trailingIcon, leadingIcon,
     * placeholder, supportingText, singleLine, maxLines, minLines, interactionSource, shape, colors); a null slot or a
     * 0 line count is the default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun outlinedField(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle?,
        label: Any?,
        trailingIcon: Any?,
        leadingIcon: Any?,
        placeholder: Any?,
        supportingText: Any?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        shape: Shape?,
        colors: TextFieldColors?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val body: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = modifier ?: Modifier,
                readOnly = readOnly,
                textStyle = textStyle ?: androidx.compose.material3.LocalTextStyle.current,
                label = label as (@Composable () -> Unit)?,
                placeholder = placeholder as (@Composable () -> Unit)?,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                supportingText = supportingText as (@Composable () -> Unit)?,
                singleLine = singleLine,
                maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1,
                interactionSource = interactionSource,
                shape = shape ?: androidx.compose.material3.OutlinedTextFieldDefaults.shape,
                colors = colors ?: androidx.compose.material3.OutlinedTextFieldDefaults.colors(),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
