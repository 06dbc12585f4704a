/*
 * The e-signature step's "verify" work, launched in the step view model's scope: checks the typed
 * code for the form the address was mailed it for; the answer goes to the view model's result.
 */
package app.esignature

import app.forms.details.EmailVerificationViewModel
import app.forms.details.validateEmailOtp
import kotlinx.coroutines.CoroutineScope

class ValidateOtpBlock(
    private val viewModel: Lazy<EmailVerificationViewModel>,
    private val email: String,
    private val code: String,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.value.validateEmailOtp(code, OtpForms.formFor(email))
    }
}
