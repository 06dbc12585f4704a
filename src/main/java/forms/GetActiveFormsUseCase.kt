/*
 * The forms page's active-forms use case under the name the first commit's paging source takes it by
 * (app.paging.MultiFeedPagingSource, its forms kind): the first commit's athletics.forms.GetActiveFormsUseCase, the
 * current school's forms shown in the mobile app in the app's language, narrowed by the search text; its
 * getActiveForms gives a page as the source reads it.
 */
package forms

typealias GetActiveFormsUseCase = athletics.forms.GetActiveFormsUseCase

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
