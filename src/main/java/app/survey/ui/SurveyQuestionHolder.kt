// The multiple-selection question row under the name its option toggle callback uses (LambdaDispatcher case 5).
package app.survey.ui

typealias SurveyQuestionHolder = MultipleSelectionHolder
