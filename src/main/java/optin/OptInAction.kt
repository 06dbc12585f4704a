// The sheet's no-argument actions by kind: 7 back to the phone number, 8 the error was shown, 9 the success was handled.
package optin

class OptInAction(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(
            when (kind) {
                7 -> OptInEvent.EditPhoneNumber
                8 -> OptInEvent.ErrorConsumed
                9 -> OptInEvent.SuccessConsumed
                else -> throw IllegalArgumentException("Unknown opt-in action $kind")
            }
        )
    }
}
