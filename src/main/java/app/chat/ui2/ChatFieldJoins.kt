@file:Suppress("UNCHECKED_CAST")
/*
 * What DocumentScreenLambda calls on app/chat/ui4's ChatUiUtils (left out) under shrunk names, held here while that
 * file is out (the lambda imports this object as ChatUiUtils): the outlined field colors (kinds 4 and 5), with the
 * accent where focused, and the counted text input (kind 4).
 */
package app.chat.ui2

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ChatUiFields {
    /** The outlined field colors (material3's). */
    @JvmStatic
    fun fieldColors(composer: Composer): TextFieldColors {
        val body: @Composable () -> TextFieldColors = { OutlinedTextFieldDefaults.colors() }
        return (body as (Composer, Int) -> TextFieldColors)(composer, 0)
    }

    /** A text field of [text] ([onValueChange] takes each change). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun countedInput(text: String, onValueChange: Function1<*, *>, modifier: Modifier?, placeholder: String?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            OutlinedTextField(text, onValueChange as (String) -> Unit, modifier ?: Modifier)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The colors with [accentColor] where the field is focused: border, label, cursor and trailing icon. */
fun TextFieldColors.copy(accentColor: Color): TextFieldColors =
    copy(focusedIndicatorColor = accentColor, focusedLabelColor = accentColor, cursorColor = accentColor, focusedTrailingIconColor = accentColor)
