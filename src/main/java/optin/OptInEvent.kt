/*
 * What the notifications opt-in sheet tells its view model: phone number typing, sending and
 * re-sending the code, typing the code digit by digit, going back to the number, and the one-shot
 * error/success events being consumed.
 */
package optin

sealed interface OptInEvent {
    /** The user agreed (or no longer agrees) to receive notifications by text message. */
    data class ConsentChanged(val agreed: Boolean) : OptInEvent

    /** The phone number field changed (digits only). */
    data class PhoneInputChanged(val input: String) : OptInEvent

    /** The clear icon of the phone number field was tapped. */
    data object PhoneInputCleared : OptInEvent

    /** Send the verification code to [phoneNumber]. */
    data class SendCode(val phoneNumber: String) : OptInEvent

    /** Send the code again to the number it went to. */
    data object ResendCode : OptInEvent

    /** The whole code changed (typed or pasted). */
    data class CodeChanged(val code: String) : OptInEvent

    /** The digit at [index] changed to [digit] (empty when deleted). */
    data class CodeDigitChanged(val index: Int, val digit: String) : OptInEvent

    /** Check the code typed so far. */
    data object VerifyCode : OptInEvent

    /** Go back from the code to the phone number. */
    data object EditPhoneNumber : OptInEvent

    /** The digit at [index] took the focus. */
    data class DigitFocused(val index: Int) : OptInEvent

    data object ErrorConsumed : OptInEvent

    data object SuccessConsumed : OptInEvent
}
