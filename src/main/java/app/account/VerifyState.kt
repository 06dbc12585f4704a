package app.account

import app.trigger.OneShotEvent

/**
 * A data class representing the state of the verify view.
 *
 * @property code A list of characters representing the verification code entered by the user.
 * @property countryCode The country code of the user's phone number.
 * @property currentNumber The user's current phone number.
 * @property errorType The type of error that occurred during verification.
 * @property focusedIndex The index of the currently focused input field for the verification code.
 * @property isConfirmButtonEnabled A flag indicating whether the confirm button is enabled.
 * @property isPhoneNumberTextFieldEnabled A flag indicating whether the phone number text field is enabled.
 * @property isVerifyViewVisible A flag indicating whether the verify view is visible.
 * @property newPhoneNumber The user's new phone number.
 * @property notificationType The notification type.
 */
data class VerifyState(
    val code: List<Char?>,
    val countryCode: String,
    val currentNumber: String?,
    val errorType: ErrorType,
    val focusedIndex: Int?,
    val isConfirmButtonEnabled: Boolean,
    val isPhoneNumberTextFieldEnabled: Boolean,
    val isVerifyViewVisible: Boolean,
    val newPhoneNumber: String?,
    val showErrorEvent: OneShotEvent,
    val showSuccessEvent: OneShotEvent,
    val notificationType: NotificationType,
)
