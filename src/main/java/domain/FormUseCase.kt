/*
 * The forms v2 use cases of the form details and e-signature screens, over the forms API. kind
 * picks what execute(first, formId) does: SEND_EMAIL_VERIFICATION mails a one-time code to the
 * email first for the form, VALIDATE_EMAIL_OTP checks the code first and answers the
 * OtpValidationResponse. getElements fetches a form's elements (SurveyItem); getFormElements, the element load of
 * the details view model (kind 2), runs the first commit's FormQuestionsLoader for that view model and answers the
 * questions it published. A non-2xx reply is a Failure.
 */
package domain

import app.forms.api.FormsApi
import app.forms.details.FormDetailsViewModel
import app.forms.details.FormQuestionsLoader
import app.forms.details.SurveyItem
import kotlinx.coroutines.CompletableDeferred
import app.sync3.ClassesMapper
import dc.H_2
import okhttp3.MultipartBody
import com.branelor.media.formsv2.provider.repository.remote.api.models.SubmitFormResponse
import com.branelor.media.formsv2.provider.repository.remote.api.models.EmailVerificationBodyDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormElementDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.OTPVerificationBodyDTO
import result.Failure
import result.Result
import result.Success

class FormUseCase(
    private val formsApi: FormsApi,
    private val kind: Int
) {
    suspend fun execute(first: String, formId: String): Result<Any?> {
        return when (kind) {
            SEND_EMAIL_VERIFICATION -> {
                val response = formsApi.submitEmailVerification(EmailVerificationBodyDTO(first, formId))
                if (response.isSuccessful) Success(response.body()) else Failure()
            }
            VALIDATE_EMAIL_OTP -> {
                val response = formsApi.submitOtpVerification(OTPVerificationBodyDTO(first, formId))
                val body = response.body()
                if (response.isSuccessful && body != null) Success(body) else Failure()
            }
            else -> throw IllegalStateException("execute is not a use of kind $kind")
        }
    }

    /**
     * The view model whose form's elements getFormElements loads (kind 2). It is handed over once the view model
     * is built, as the view model starts its load while it is built.
     */
    val viewModel = CompletableDeferred<FormDetailsViewModel>()

    /** The form's elements with their choices, in page and position order. */
    suspend fun getElements(formId: String): Result<List<SurveyItem>> {
        val response = formsApi.getFormElements(formId, "choices")
        val elements: List<FormElementDTO>? = response.body()?.get()
        return if (response.isSuccessful && elements != null) Success(SurveyItem.of(elements)) else Failure()
    }

    /**
     * Loads the questions of the view model's form through FormQuestionsLoader, which publishes them; they are
     * the answer. A form that shows no question is not loaded (a Failure), so it is loaded again when asked.
     */
    suspend fun getFormElements(formId: String): Result<List<Any>> {
        val viewModel = viewModel.await()
        FormQuestionsLoader(viewModel, viewModel.formUi).load()
        val questions = viewModel.form.value
        return if (questions.isNotEmpty()) Success(questions) else Failure()
    }

    /**
     * Sends a form's answers as multipart parts (ClassesMapper.buildSurveyRequest) with the time it
     * was signed at; otpEmail is the address the signer verified, empty for none.
     */
    suspend fun submit(formId: String, signedAt: String, body: H_2, otpEmail: String = ""): Result<SubmitFormResponse?> {
        val parts = ClassesMapper().buildSurveyRequest(body).parts +
            MultipartBody.Part.createFormData("data[attributes][signed_at]", signedAt)
        val response = formsApi.submitFormResponses(formId, otpEmail, parts)
        return if (response.isSuccessful) Success(response.body()) else Failure()
    }

    companion object {
        const val SEND_EMAIL_VERIFICATION = 0
        const val VALIDATE_EMAIL_OTP = 1
    }
}
