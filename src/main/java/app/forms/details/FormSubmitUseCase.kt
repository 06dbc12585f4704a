package app.forms.details

import dc.H_2
import domain.FormUseCase
import result.Result

/**
 * The submit of the forms v2 details screen: the answers of form formId go out under the e-mail
 * address the signer verified (otpEmail, empty for none), read when they are sent.
 */
class FormSubmitUseCase(
    val useCase: FormUseCase,
    private val otpEmail: () -> String
) {
    suspend fun submit(formId: String, signedAt: String, body: H_2): Result<*> =
        useCase.submit(formId, signedAt, body, otpEmail())
}
