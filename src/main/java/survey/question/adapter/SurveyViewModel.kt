// The rooms form screen's view model under the name its adapters and fragment use.
package survey.question.adapter

typealias SurveyViewModel = FormDetailViewModel
