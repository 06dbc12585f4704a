/*
 * The form details page's view model under the name MainNavigation.kt imports: the form's
 * questions, answers and submit state (survey.question.adapter.FormDetailViewModel).
 */
package forms

typealias FormDetailViewModel = survey.question.adapter.FormDetailViewModel
