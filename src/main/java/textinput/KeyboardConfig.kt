package textinput

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization

typealias KeyboardConfig = KeyboardOptions

/** Keyboard options with [capitalization] (0 none, 1 characters, 2 words, 3 sentences); bit 0 of [defaults] keeps the default. */
fun KeyboardConfig(capitalization: Int, keyboardType: Int, defaults: Int): KeyboardOptions =
    if (defaults and 1 != 0) {
        KeyboardOptions.Default
    } else {
        KeyboardOptions(
            capitalization = when (capitalization) {
                1 -> KeyboardCapitalization.Characters
                2 -> KeyboardCapitalization.Words
                3 -> KeyboardCapitalization.Sentences
                else -> KeyboardCapitalization.None
            }
        )
    }
