/*
 * The e-signature step's "send code" work, launched in the step view model's scope: mails a
 * one-time code to the address for the form, and remembers the form for the code check.
 */
package app.esignature

import app.forms.details.EmailVerificationViewModel
import kotlinx.coroutines.CoroutineScope

class SendEmailVerificationBlock(
    private val viewModel: Lazy<EmailVerificationViewModel>,
    private val email: String,
    private val formId: String,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        OtpForms.remember(email, formId)
        viewModel.value.sendEmailVerification(email, formId)
    }
}
