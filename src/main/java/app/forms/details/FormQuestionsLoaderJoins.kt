/*
 * What FormQuestionsLoader reaches: the view model's element use case and question list, the question kinds
 * built from a SurveyItem's id, label, description, flags, number (position) and section (page), and a
 * choice as the option of a choice question. A question's text is its label, which its row's title line
 * shows; its title and description are the item's description, the line under it (the radio, dropdown and
 * slider rows show title there, the others description).
 */
package app.forms.details

import domain.FormUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import mapping.ModelMapper
import questions.ChoiceOption
import questions.SliderStep

/** The forms use case the view model sends its answers through; it loads the form's elements as well. */
val FormDetailsViewModel.formElementsUseCase: FormUseCase
    get() = submitFormUseCase.useCase

/** The form's element list the view model publishes ([FormDetailsViewModel.form]). */
val FormDetailsViewModel.formMutable: MutableStateFlow<List<Any>>
    get() = form

fun ModelMapper.Companion.toEntity(choice: SurveyItemChoice): ChoiceOption = ChoiceOption(choice.id, choice.label)

fun TextQuestion(id: Int, label: String, description: String, isRequired: Boolean, position: Int, hidden: Boolean, page: Int): TextQuestion =
    TextQuestion(id.toString(), description, label, position, page, hidden, isRequired).described(description)

fun SliderQuestion(
    id: Int, label: String, description: String, isRequired: Boolean, start: String, end: String, value: Int,
    options: List<SliderStep>, position: Int, page: Int,
): SliderQuestion =
    SliderQuestion(id.toString(), description, label, position, page, false, isRequired, options, value, start, end).described(description)

fun DateTimeQuestion(id: Int, position: Int, page: Int, label: String, description: String, kind: String, isRequired: Boolean): DateTimeQuestion =
    DateTimeQuestion(id.toString(), description, label, position, page, false, isRequired, kind).described(description)

fun RatingQuestion(id: Int, label: String, description: String, isRequired: Boolean, max: Int, position: Int, page: Int): RatingQuestion =
    RatingQuestion(id.toString(), description, label, position, page, false, isRequired, max).described(description)

fun ScaleQuestion(id: Int, label: String, description: String, isRequired: Boolean, max: Int, position: Int, page: Int): ScaleQuestion =
    ScaleQuestion(id.toString(), description, label, position, page, false, isRequired, max).described(description)

/** A header is not numbered: its title is the label, the text under it the description. */
fun HeaderQuestion(id: Int, label: String, description: String, isRequired: Boolean, position: Int, hidden: Boolean, page: Int): HeaderQuestion =
    HeaderQuestion(id.toString(), label, description, page, hidden)

fun ContentQuestion(id: Int, label: String, description: String, isRequired: Boolean, limit: Int, position: Int, page: Int): ContentQuestion =
    ContentQuestion(id.toString(), description, label, position, page, false, isRequired, limit).described(description)

fun FileQuestion(id: Int, label: String, description: String, isRequired: Boolean, position: Int, hidden: Boolean, page: Int): FileQuestion =
    FileQuestion(id.toString(), description, label, position, page, hidden, isRequired).described(description)

fun RadioQuestion(id: Int, label: String, description: String, options: List<ChoiceOption>, isRequired: Boolean, position: Int, page: Int): RadioQuestion =
    RadioQuestion(id.toString(), description, label, position, page, false, isRequired, options).described(description)

fun DropdownQuestion(id: Int, label: String, description: String, options: List<ChoiceOption>, isRequired: Boolean, position: Int, page: Int): DropdownQuestion =
    DropdownQuestion(id.toString(), description, label, position, page, false, isRequired, options).described(description)

fun ChoiceGroupQuestion(id: Int, label: String, description: String, options: List<ChoiceOption>, isRequired: Boolean, position: Int, page: Int): ChoiceGroupQuestion =
    ChoiceGroupQuestion(id.toString(), description, label, position, page, false, isRequired, options).described(description)

fun MultiSelectQuestion(id: Int, label: String, description: String, options: List<ChoiceOption>, isRequired: Boolean, position: Int, page: Int): MultiSelectQuestion =
    MultiSelectQuestion(id.toString(), description, label, position, page, false, isRequired, options).described(description)

private fun <T : survey.SurveyQuestion> T.described(description: String): T = apply { this.description = description }
