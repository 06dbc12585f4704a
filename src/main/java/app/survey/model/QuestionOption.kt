// A choice of a multiple selection form question under the name the option tap handler imports it by.
package app.survey.model

typealias QuestionOption = questions.ChoiceOption
