// One option of a choice question under the name the selection callback imports it by.
package formanswers

typealias QuestionOption = questions.ChoiceOption
