// The option a question card's tap selects: its index among the question's options.
package forms.model

data class QuestionPosition(val index: Int)
