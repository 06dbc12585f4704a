/*
 * State of the notifications opt-in sheet: the phone number typed (when the account has none), the
 * six code digits once the code was sent, which digit has the focus, and the one-shot error and
 * success events the sheet reports to its caller.
 */
package optin

import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.consumed

data class NotificationsOptInState(
    val notificationsType: NotificationsType? = null,
    val phoneInput: String? = null,
    val consentGiven: Boolean = false,
    val sentTo: String? = null,
    val code: List<String> = List(CODE_LENGTH) { "" },
    val focusedIndex: Int = 0,
    val isCodeSent: Boolean = false,
    val isLoading: Boolean = false,
    val codeMessage: String? = null,
    val errorEvents: StateEventWithContent<Throwable> = consumed(),
    val successEvents: StateEventWithContent<Unit> = consumed(),
) {
    /** The number field takes input unless a request is running. */
    val isInputEnabled: Boolean
        get() = !isLoading

    /** A typed number can be sent once the user agreed, it has enough digits and nothing is running. */
    val canSubmit: Boolean
        get() = !isLoading && consentGiven && (phoneInput?.length ?: 0) >= MIN_PHONE_DIGITS

    /** Every digit of the code is filled in. */
    val isCodeComplete: Boolean
        get() = code.all { it.isNotEmpty() }

    companion object {
        const val CODE_LENGTH = 6
        const val MIN_PHONE_DIGITS = 10
    }
}
