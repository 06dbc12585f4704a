// The form question types under the package the merged click listener (app.events2.ClickListener)
// imports them from: a choice option is questions.ChoiceOption, a time question questions.DateTimeQuestion.
package app.questions

typealias DropdownQuestion = questions.DropdownQuestion
typealias RadioQuestion = questions.RadioQuestion
typealias QuestionOption = questions.ChoiceOption
typealias TimeQuestion = questions.DateTimeQuestion
