/*
 * Compose foundation's KeyboardOptions under its shrunk name (P.l0_2). l0_2(keyboardType, imeAction,
 * defaults) is the compiled call that sets only those two (KeyboardType and ImeAction values, e.g. 4
 * phone, 7 done); the other options keep their defaults.
 */
package P

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

typealias l0_2 = KeyboardOptions

fun l0_2(keyboardType: Int, imeAction: Int, @Suppress("UNUSED_PARAMETER") defaults: Int): KeyboardOptions =
    KeyboardOptions(
        keyboardType = keyboardTypeOf(keyboardType),
        imeAction = when (imeAction) {
            0 -> ImeAction.None
            1 -> ImeAction.Default
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Unspecified
        }
    )

/** The KeyboardType of its compiled value (1 text, 3 number, 6 email, 7 password, ...); any other is unspecified. */
fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}
