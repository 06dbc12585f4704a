/*
 * The forms v2 use cases of the form details and e-signature screens, over the forms API. kind
 * picks what execute(first, formId) does: SEND_EMAIL_VERIFICATION mails a one-time code to the
 * email first for the form, VALIDATE_EMAIL_OTP checks the code first and answers the
 * OtpValidationResponse. getFormElements loads a form's questions (FormElementMapper). A non-2xx reply is a Failure.
 */
package domain

import app.forms.api.FormsApi
import app.forms.details.FormElementMapper
import survey.SurveyQuestion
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

    /** The form's elements with their choices, in the order the API gives them. */
    suspend fun getFormElements(formId: String): Result<List<SurveyQuestion>> {
        val response = formsApi.getFormElements(formId, "choices")
        val elements: List<FormElementDTO>? = response.body()?.get()
        return if (response.isSuccessful && elements != null) Success(FormElementMapper.toQuestions(elements)) else Failure()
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
