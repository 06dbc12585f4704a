// The rooms form screen's view model under the package its fragment imports it from.
package details

typealias SurveyViewModel = survey.question.adapter.FormDetailViewModel
