// A choice of a multiple selection form question under the name the checkbox list imports it by.
package formoptions

typealias QuestionOption = questions.ChoiceOption
