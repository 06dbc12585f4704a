/*
 * The phone number field's change handler of the notifications opt-in sheet under its shrunk name
 * (Bu.d_2, kind 9): keeps only the digits of what was typed ([nonDigits] matches the rest).
 */
package Bu

import optin.OptInEvent

class d_2(
    private val kind: Int,
    private val onEvent: (Any?) -> Unit,
    private val nonDigits: Regex
) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        require(kind == 9) { "Unknown input handler kind $kind" }
        onEvent(OptInEvent.PhoneInputChanged((text as String).replace(nonDigits, "")))
    }
}
