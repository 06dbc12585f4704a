// A multiple-selection question (its options) under the name the selection callback imports it by.
package formanswers

typealias Question = questions.MultipleSelectionQuestion
