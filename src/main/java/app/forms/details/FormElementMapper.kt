package app.forms.details

import com.branelor.media.formsv2.provider.repository.remote.api.models.FormElementDTO
import questions.ChoiceOption
import questions.DateTimeQuestion
import questions.DropdownQuestion
import questions.ESignatureQuestion
import questions.EmailQuestion
import questions.FileUploadQuestion
import questions.HeaderQuestion
import questions.MultipleOptionQuestion
import questions.MultipleSelectionQuestion
import questions.PhoneNumberQuestion
import questions.RadioQuestion
import questions.SliderQuestion
import questions.SliderStep
import questions.TextQuestion
import survey.SurveyQuestion

/**
 * Turns the "form_elements" of a forms v2 form into the question rows of the details list, in page
 * and position order. element_type names the row; config carries "description", "required",
 * "max_length", "date_time_type" ("date", "time" or both), the slider's "min", "max", "left_label"
 * and "right_label", "max_files" and the e-signature "disclosure"; choices carry "id" and "label"
 * (or "name"). A question's text is its element's title, which its row's title line shows; its
 * title and description are the element's "description", the line under it (the radio, dropdown
 * and slider rows show title there, the others description).
 * Headers are not numbered; every other element takes the next number. An element of
 * a type the list has no row for is a free-text question.
 */
object FormElementMapper {

    fun toQuestions(elements: List<FormElementDTO>): List<SurveyQuestion> {
        var number = 0
        var section = 0
        return elements.sortedWith(compareBy({ it.page ?: 0 }, { it.position ?: 0 })).map { element ->
            val type = element.elementType.orEmpty().lowercase()
            if (type == "header" || type == "section") {
                section++
                HeaderQuestion(element.id.orEmpty(), element.title.orEmpty(), element.text(), section, false)
            } else {
                number++
                toQuestion(element, type, number, section)
            }
        }
    }

    private fun toQuestion(element: FormElementDTO, type: String, number: Int, section: Int): SurveyQuestion {
        val id = element.id.orEmpty()
        val text = element.title.orEmpty()
        val title = element.text()
        val required = element.config?.get("required") as? Boolean ?: false
        val question = when (type) {
            "radio", "single_choice" ->
                RadioQuestion(id, title, text, number, section, false, required, element.options())
            "dropdown" ->
                DropdownQuestion(id, title, text, number, section, false, required, element.options())
            "checkboxes", "multiple_choice", "multi_select" ->
                MultipleSelectionQuestion(id, title, text, number, section, false, required, element.options())
            "choice_group", "multiple_option" ->
                MultipleOptionQuestion(id, title, text, number, section, false, required, element.options())
            "slider", "scale", "rating" -> {
                val min = element.intConfig("min", 1)
                val max = element.intConfig("max", 5)
                SliderQuestion(
                    id, title, text, number, section, false, required,
                    (min..maxOf(min, max)).map { SliderStep(it, it.toString()) }, max,
                    element.config?.get("left_label") as? String ?: "",
                    element.config?.get("right_label") as? String ?: "",
                )
            }
            "phone", "phone_number" ->
                PhoneNumberQuestion(id, title, text, number, section, false, required, element.intConfig("max_length", 0))
            "email" ->
                EmailQuestion(id, title, text, number, section, false, required, element.intConfig("max_length", 0))
            "e_signature", "esignature", "signature" ->
                ESignatureQuestion(id, title, text, number, section, false, required, element.config?.get("disclosure") as? String ?: "")
            "file", "file_upload" ->
                FileUploadQuestion(id, title, text, number, section, false, required, element.intConfig("max_files", 5))
            "date", "time", "date_time", "datetime" ->
                DateTimeQuestion(
                    id, title, text, number, section, false, required,
                    element.config?.get("date_time_type") as? String ?: type,
                )
            else -> TextQuestion(id, title, text, number, section, false, required, element.intConfig("max_length", 0))
        }
        question.description = element.text()
        return question
    }

    private fun FormElementDTO.text(): String = config?.get("description") as? String ?: ""

    /** A number of config, given as a JSON number or as text. */
    private fun FormElementDTO.intConfig(key: String, default: Int): Int = when (val value = config?.get(key)) {
        is Number -> value.toInt()
        is String -> value.toIntOrNull() ?: default
        else -> default
    }

    private fun FormElementDTO.options(): List<ChoiceOption> = choices.orEmpty().mapNotNull { choice ->
        val id = when (val value = choice["id"]) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull()
            else -> null
        } ?: return@mapNotNull null
        ChoiceOption(id, (choice["label"] ?: choice["name"])?.toString().orEmpty())
    }
}
