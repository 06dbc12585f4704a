/*
 * One page of the active forms of the forms page: the forms of the current school shown in the
 * mobile app, narrowed by the search text, in the app's language. A page shorter than asked for is
 * the last one.
 */
package forms

import app.forms.FormRepository
import app.intents.FetchStudentNotesUseCase
import app.locale3.LocaleManager
import result.Failure
import result.Result
import result.Success

class GetActiveFormsUseCase(
    private val repository: FormRepository,
    private val getCurrentSchoolUseCase: FetchStudentNotesUseCase,
    private val localeManager: LocaleManager,
) {
    suspend fun getActiveForms(search: String, page: Int, pageSize: Int): Result<ActiveFormsPage> {
        val schoolId = getCurrentSchoolUseCase.execute().id
        val response = repository.fetchForms(
            "visible_on_school_mobile_app", schoolId, search, page, pageSize, localeManager.currentLanguage().code
        )
        if (response !is app.core.result.Success) return Failure()
        val forms = response.data.forms.map { dto ->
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

/** A page of active forms; totalPages counts the pages known so far. */
data class ActiveFormsPage(val forms: List<ActiveForm>, val totalPages: Int)

/** An active form: createdAt is its publish date, updatedAt its close date, url its unique id. */
data class ActiveForm(
    val id: String,
    val title: String,
    val description: String,
    val createdAt: String,
    val updatedAt: String,
    val url: String,
)
