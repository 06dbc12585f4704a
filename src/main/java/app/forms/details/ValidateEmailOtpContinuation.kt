/*
 * Checks a one-time code for a form through the view model's validate use case and posts the
 * outcome once to resultMutable. The outcome is the response's confirm flag on success and false
 * on any failure.
 */
package app.forms.details

import event.DataEvent
import extensions.isSuccess
import result.Success
import response.OtpValidationResponse

suspend fun EmailVerificationViewModel.validateEmailOtp(
    otpCode: String,
    form_id: String
) {
    val result =
        validateEmailOTPCodeUseCase.execute(otpCode, form_id)
    if (result.isSuccess()) {
        val confirm = ((result as Success<*>).result as OtpValidationResponse).confirm
        resultMutable.value = DataEvent(confirm, false)
    } else {
        resultMutable.value = DataEvent(false, false)
    }
}
