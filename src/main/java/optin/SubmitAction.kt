// Sends the code: to the account's phone number when it has one, otherwise to the number typed.
package optin

class SubmitAction(
    private val onEvent: (Any?) -> Unit,
    private val state: NotificationsOptInState,
    private val phoneNumber: String
) : () -> Unit {
    override fun invoke() {
        val number = if (phoneNumber.isNotBlank()) phoneNumber else state.phoneInput.orEmpty()
        onEvent(OptInEvent.SendCode(number))
    }
}
