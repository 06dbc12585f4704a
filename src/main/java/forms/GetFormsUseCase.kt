/*
 * Searches the guardian's rooms forms (GET /v1/forms/guardian): the search text, the response
 * status filter ("pending" or "completed") and the page token go to the server, which answers one
 * page and the token of the next. A non-2xx reply or a missing body is a Failure.
 */
package forms

import com.branelor.rooms.forms.provider.repository.remote.api.models.FormElementDTO
import com.branelor.rooms.forms.provider.repository.remote.api.models.FormSubmitAnswersDTO
import com.branelor.rooms.forms.provider.repository.remote.api.models.FormsListDTO
import retrofit2.Response
import result.Failure
import result.Result
import result.Success
import rooms.FormsApi

class GetFormsUseCase(private val formsApi: FormsApi) {

    /** A null page token asks for the first page, a null filter for forms of any status. */
    suspend fun getForms(pageToken: String?, query: String, filter: String?): Result<FormsListDTO> {
        val response = formsApi.searchGuardianForms(query, filter.orEmpty(), pageToken.orEmpty())
        val body = response.body()
        return if (response.isSuccessful && body != null) Success(body) else Failure()
    }

    /** A form's elements (its questions) in position order; the reply is kept whole for its status code. */
    suspend fun getFormElements(formId: String): Response<FormElementDTO> = formsApi.getFormElements(formId)

    /** Sends the answers of a form (built by RoomsMapper.toFormSubmitAnswers or the form screen). */
    suspend fun submitFormAnswers(formId: String, body: FormSubmitAnswersDTO): Response<Any> =
        formsApi.submitFormAnswers(formId, body)
}
