// The two buttons under the code: kind 0 checks the code, kind 1 sends it again.
package optin

class CodeAction(
    private val onEvent: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") state: NotificationsOptInState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        onEvent(if (kind == 0) OptInEvent.VerifyCode else OptInEvent.ResendCode)
    }
}
