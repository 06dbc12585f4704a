/*
 * Coroutine body that keeps the signer's verified e-mail address on the form details view model (the "EmailValidation"
 * result reported it validated), for the signature answers that carry it.
 */
package forms

import app.forms.details.FormDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StoreOtpEmail(
    private val viewModel: FormDetailsViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model takes the address the way the e-mail check reports it: validated, with the address.
        viewModel.onEmailValidated(androidx.core.os.bundleOf("otp_validated" to true, "otp_email" to email))
    }
}
