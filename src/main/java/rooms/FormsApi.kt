/*
 * Declares suspend calls for forms under /v1/forms: fetching one form and its elements by id,
 * searching guardian forms with a query, filter and page token, and sending answers for a form.
 * Each call returns its payload wrapped in S_2, typed as a DTO or Any.
 */
package rooms

import Jv.S_2

import Mv.a_2
import Mv.f_2
import Mv.o_2
import Mv.s_2
import Mv.t_2

import com.branelor.rooms.forms.provider.repository.remote.api.models.FormElementDTO
import com.branelor.rooms.forms.provider.repository.remote.api.models.FormSubmitAnswersDTO
import com.branelor.rooms.forms.provider.repository.remote.api.models.FormsListDTO

interface FormsApi {

    /**
     * The formId argument is bound to the formId placeholder in the path.
     */
    @f_2("/v1/forms/{formId}")
    suspend fun getForm(@s_2("formId") formId: String): S_2<Any>

    /**
     * The three arguments are passed under the keys s, filter and page_token, so paging is driven
     * by the caller supplying the token.
     */
    @f_2("/v1/forms/guardian")
    suspend fun searchGuardianForms(
        @t_2("s") searchQuery: String,
        @t_2("filter") filter: String,
        @t_2("page_token") pageToken: String
    ): S_2<FormsListDTO>

    @f_2("/v1/forms/{formId}/elements")
    suspend fun getFormElements(@s_2("formId") formId: String): S_2<FormElementDTO>

    /**
     * The body is a FormSubmitAnswersDTO, as built by RoomsMapper.toFormSubmitAnswers.
     */
    @o_2("/v1/forms/{formId}/responses")
    suspend fun submitFormAnswers(
        @s_2("formId") formId: String,
        @a_2 body: FormSubmitAnswersDTO
    ): S_2<Any>
}
