@file:Suppress("UNCHECKED_CAST")
/*
 * An outlined text field in the compiled call form the decompiled composables use (shrunk to Q3_2.a), drawn with
 * Material 3's OutlinedTextField. The shrinker dropped the unused leading icon, error flag and interaction source
 * parameters; null slots, shape, styles and colours and 0 line counts mean "the default", and defaults bit 8 leaves
 * the field enabled. Label, placeholder and trailing icon are composable lambdas.
 */
package app.chat.navigation

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object Q3_2 {
    @JvmStatic
    fun a(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle?,
        label: Function2<*, *, *>?,
        placeholder: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?,
        visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        shape: Shape?,
        colors: TextFieldColors?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int
    ) {
        fun slot(content: Function2<*, *, *>?): (@Composable () -> Unit)? =
            content?.let { { (it as (Composer, Int) -> Unit)(currentComposer, 0) } }
        val body: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = { (onValueChange as (String) -> Any?)(it) },
                modifier = modifier ?: Modifier,
                enabled = enabled || (defaults and 8) != 0,
                readOnly = readOnly,
                textStyle = textStyle ?: LocalTextStyle.current,
                label = slot(label),
                placeholder = slot(placeholder),
                trailingIcon = slot(trailingIcon),
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = singleLine,
                maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1,
                shape = shape ?: OutlinedTextFieldDefaults.shape,
                colors = colors ?: OutlinedTextFieldDefaults.colors(),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
