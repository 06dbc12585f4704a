package textinput

import P.keyboardTypeOf
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

typealias KeyboardConfig = KeyboardOptions

/**
 * Keyboard options with [capitalization] (0 none, 1 characters, 2 words, 3 sentences) and [keyboardType] (KeyboardType's
 * values, e.g. 3 number, 6 email, 7 password); [defaults] is KeyboardOptions' mask: a set bit 0 keeps the default
 * capitalization, a set bit 2 the default keyboard type.
 */
fun KeyboardConfig(capitalization: Int, keyboardType: Int, defaults: Int): KeyboardOptions =
    if (defaults and 5 == 5) {
        KeyboardOptions.Default
    } else {
        KeyboardOptions(
            capitalization = if (defaults and 1 != 0) KeyboardCapitalization.Unspecified else when (capitalization) {
                1 -> KeyboardCapitalization.Characters
                2 -> KeyboardCapitalization.Words
                3 -> KeyboardCapitalization.Sentences
                else -> KeyboardCapitalization.None
            },
            keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else keyboardTypeOf(keyboardType),
        )
    }
