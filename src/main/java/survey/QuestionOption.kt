// An answer option of a form question, under the package the shared diff callback imports it from.
package survey

typealias QuestionOption = questions.QuestionOption
