// Hands a failure of the opt-in to the sheet's caller.
package optin

class ErrorEventHandler(
    private val onError: (Throwable) -> Unit,
    @Suppress("UNUSED_PARAMETER") state: NotificationsOptInState,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        onError(error as Throwable)
    }
}
