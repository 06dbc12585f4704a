/*
 * What the forms fetchers (GetActiveFormsUseCase, AppMenuFormsFetcher) name beside the forms repository: the forms
 * page they return, the body of a successful response, and the repository's fetch with no group filter (null).
 */
package athletics.forms

import app.core.result.Success
import app.forms.FormRepository
import dc.FormsResponse

/** A page of forms as the forms endpoint returns it. */
typealias FormData = FormsResponse

/** The body of a successful response. */
val <S> Success<S>.value: S get() = data

/** Fetches a page of the school's forms in [scope]; a null [targetedSurveyGroups] filters on no group. */
suspend fun FormRepository.fetchForms(
    scope: String,
    schoolId: Long,
    targetedSurveyGroups: String?,
    page: Int,
    pageSize: Int,
    locale: String,
) = fetchForms(scope, schoolId, targetedSurveyGroups.orEmpty(), page, pageSize, locale)
