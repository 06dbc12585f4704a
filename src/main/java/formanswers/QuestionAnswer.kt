// A date question, whose picked date is its answer, under the name the date pickers import it by.
package formanswers

typealias QuestionAnswer = questions.DateTimeQuestion
