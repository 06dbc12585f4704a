/*
 * Declares suspend calls for forms under /v1/forms: fetching one form and its elements by id,
 * searching guardian forms with a query, filter and page token, and sending answers for a form.
 * Each call returns its payload wrapped in S_2, typed as a DTO or Any.
 */
package rooms

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.branelor.rooms.forms.provider.repository.remote.api.models.FormElementDTO
import com.branelor.rooms.forms.provider.repository.remote.api.models.FormSubmitAnswersDTO
import com.branelor.rooms.forms.provider.repository.remote.api.models.FormsListDTO

interface FormsApi {

    /**
     * The formId argument is bound to the formId placeholder in the path.
     */
    @GET("/v1/forms/{formId}")
    suspend fun getForm(@Path("formId") formId: String): Response<Any>

    /**
     * The three arguments are passed under the keys s, filter and page_token, so paging is driven
     * by the caller supplying the token.
     */
    @GET("/v1/forms/guardian")
    suspend fun searchGuardianForms(
        @Query("s") searchQuery: String,
        @Query("filter") filter: String,
        @Query("page_token") pageToken: String
    ): Response<FormsListDTO>

    @GET("/v1/forms/{formId}/elements")
    suspend fun getFormElements(@Path("formId") formId: String): Response<FormElementDTO>

    /**
     * The body is a FormSubmitAnswersDTO, as built by RoomsMapper.toFormSubmitAnswers.
     */
    @POST("/v1/forms/{formId}/responses")
    suspend fun submitFormAnswers(
        @Path("formId") formId: String,
        @Body body: FormSubmitAnswersDTO
    ): Response<Any>
}
