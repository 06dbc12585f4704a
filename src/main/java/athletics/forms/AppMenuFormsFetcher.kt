/*
 * Fetches one page of forms flagged for the school app menu, using the current school and locale
 * code, and maps the result to Success with the data or to AssignmentError.
 */
package athletics.forms

import app.core.result.ApiSuccess
import app.forms.FormRepository
import app.intents.ApolloBuilder
import app.locale3.LocaleManager
import app.notes.isSuccess
import result.AssignmentError
import result.ReturnedResponse
import result.Success

public class AppMenuFormsFetcher (
    private val getCurrentSchoolUseCase: ApolloBuilder,
    private val formsV2Repository: FormRepository,
    private val getCurrentLocaleUseCase: LocaleManager
) {
    suspend operator fun invoke(page: Int, pageSize: Int) : ReturnedResponse<FormData>{
         val schoolId = getCurrentSchoolUseCase.getCurrentSchool().schoolId
        // Unlike the mobile-app query, no targeted survey group filter is sent.
        val response = formsV2Repository.fetchForms(
            "visible_on_school_app_menu",
            schoolId,
            null,
            page,
            pageSize,
            getCurrentLocaleUseCase.getCurrentLocale().code
        )
        return if (!response.isSuccess()) AssignmentError() else Success((response as ApiSuccess<FormData>).value)
    }
}
