// Tells the sheet's caller the phone number was verified.
package optin

class SuccessEventHandler(
    private val onSuccess: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : (Any?) -> Unit {
    override fun invoke(content: Any?) {
        onSuccess()
    }
}
