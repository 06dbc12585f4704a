package chat.ui.compose

import androidx.compose.ui.text.input.KeyboardType

/**
 * The input of a poll settings switch that takes a number: the entered [value], the [hint] shown
 * while it is empty, the allowed range [min]..[max] (null: no bound) and the keyboard it is typed on
 * (Number for whole numbers, Decimal for fractions).
 */
data class ContactsSyncParams(
    val value: Any,
    val hint: String,
    val min: Any? = null,
    val max: Any? = null,
    val keyboardType: KeyboardType = KeyboardType.Number,
)
