/*
 * Fetches one page of forms marked visible in the school mobile app for the current school and
 * locale, limited to the given targeted survey groups. The repository result is reduced to Success
 * with the form data or a bare AssignmentError.
 */
package athletics.forms

import app.core.result.ApiSuccess
import app.forms.FormRepository
import app.intents.ApolloBuilder
import app.locale3.LocaleManager
import app.notes.isSuccess
import forms.ActiveForm
import forms.ActiveFormsPage
import result.Result
import result.AssignmentError
import result.ReturnedResponse
import result.Success

class GetActiveFormsUseCase(
    private val getCurrentSchoolUseCase: ApolloBuilder,
    private val formsV2Repository: FormRepository,
    private val getCurrentLocaleUseCase: LocaleManager
) {
    suspend operator fun invoke(
        targetedSurveyGroups: String,
        page: Int,
        pageSize: Int,
    ): ReturnedResponse<FormData> {
        val schoolId = getCurrentSchoolUseCase.getCurrentSchool().schoolId
        val response = formsV2Repository.fetchForms(
            "visible_on_school_mobile_app",
            schoolId,
            targetedSurveyGroups,
            page,
            pageSize,
            getCurrentLocaleUseCase.getCurrentLocale().code
        )
        // Any non-success response becomes AssignmentError with no detail kept; the cast relies on
        // isSuccess meaning the response is an ApiSuccess.
        return if (!response.isSuccess()) AssignmentError() else Success((response as ApiSuccess<FormData>).value)
    }

    /**
     * One page of the active forms as the forms page's paging source reads it (app.paging.MultiFeedPagingSource): the
     * search text goes where [invoke] takes it, and a page shorter than [pageSize] is the last one. A failure stays one.
     */
    suspend fun getActiveForms(search: String, page: Int, pageSize: Int): Result<ActiveFormsPage> {
        val response = invoke(search, page, pageSize)
        if (response !is Success<FormData>) return AssignmentError()
        val forms = response.result.forms.map { dto ->
            ActiveForm(
                id = dto.id.orEmpty(),
                title = dto.name.orEmpty(),
                description = dto.description.orEmpty(),
                createdAt = dto.publishDate.orEmpty(),
                updatedAt = dto.closeDate.orEmpty(),
                url = dto.uniqueId.orEmpty(),
            )
        }
        return Success(ActiveFormsPage(forms, totalPages = if (forms.size < pageSize) page else page + 1))
    }
}
