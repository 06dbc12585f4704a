/*
 * The elements of a forms v2 form as FormQuestionsLoader maps them (SurveyItem, one kind per row of the
 * details list), built from the "form_elements" resources in page and position order. element_type names the
 * kind; config carries "description", "required", "max_length", "date_time_type" ("date", "time" or both),
 * the slider's "min", "max", "left_label" and "right_label"; choices carry "id" and "label" (or "name").
 * position is the element's number among the form's questions (headers are not numbered) and page the number
 * of the section it is in (the headers up to it). An element of a type the list has no row for is free text.
 */
package app.forms.details

import com.branelor.media.formsv2.provider.repository.remote.api.models.FormElementDTO
import questions.SliderStep

sealed class SurveyItem(
    val id: String,
    val label: String,
    val description: String,
    val isRequired: Boolean,
    val position: Int,
    val page: Int,
) {
    companion object {
        fun of(elements: List<FormElementDTO>): List<SurveyItem> {
            var number = 0
            var section = 0
            return elements.sortedWith(compareBy({ it.page ?: 0 }, { it.position ?: 0 })).map { element ->
                val type = element.elementType.orEmpty().lowercase()
                if (type == "header" || type == "section") {
                    section++
                    HeaderItem(element.id.orEmpty(), element.title.orEmpty(), element.text(), false, 0, section)
                } else {
                    number++
                    of(element, type, number, section)
                }
            }
        }

        private fun of(element: FormElementDTO, type: String, number: Int, section: Int): SurveyItem {
            val id = element.id.orEmpty()
            val label = element.title.orEmpty()
            val description = element.text()
            val required = element.config?.get("required") as? Boolean ?: false
            return when (type) {
                "radio", "single_choice" -> RadioItem(id, label, description, required, number, section, element.choices())
                "dropdown" -> DropdownItem(id, label, description, required, number, section, element.choices())
                "checkboxes", "multiple_choice", "multi_select" ->
                    MultiSelectItem(id, label, description, required, number, section, element.choices())
                "choice_group", "multiple_option" -> ChoiceGroupItem(id, label, description, required, number, section, element.choices())
                "slider", "scale", "rating" -> {
                    val min = element.intConfig("min", 1)
                    val max = maxOf(min, element.intConfig("max", 5))
                    SliderItem(
                        id, label, description, required, number, section,
                        element.config?.get("left_label") as? String ?: "",
                        element.config?.get("right_label") as? String ?: "",
                        max, (min..max).map { SliderStep(it, it.toString()) },
                    )
                }
                "phone", "phone_number" -> ScaleItem(id, label, description, required, number, section, element.intConfig("max_length", 0))
                "email" -> RatingItem(id, label, description, required, number, section, element.intConfig("max_length", 0))
                "e_signature", "esignature", "signature" -> TextItem(id, label, description, required, number, section)
                "file", "file_upload" -> FileItem(id, label, description, required, number, section)
                "date", "time", "date_time", "datetime" ->
                    DateTimeItem(id, label, description, required, number, section, element.config?.get("date_time_type") as? String ?: type)
                else -> ContentItem(id, label, description, required, number, section, element.intConfig("max_length", 0))
            }
        }

        private fun FormElementDTO.text(): String = config?.get("description") as? String ?: ""

        /** A number of config, given as a JSON number or as text. */
        private fun FormElementDTO.intConfig(key: String, default: Int): Int = when (val value = config?.get(key)) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull() ?: default
            else -> default
        }

        private fun FormElementDTO.choices(): List<SurveyItemChoice> = choices.orEmpty().mapNotNull { choice ->
            val id = when (val value = choice["id"]) {
                is Number -> value.toInt()
                is String -> value.toIntOrNull()
                else -> null
            } ?: return@mapNotNull null
            SurveyItemChoice(id, (choice["label"] ?: choice["name"])?.toString().orEmpty())
        }
    }
}

/** A choice of a choice element: its element choice id and label. */
class SurveyItemChoice(val id: Int, val label: String)

/** A section header. */
class HeaderItem(id: String, label: String, description: String, isRequired: Boolean, position: Int, page: Int) :
    SurveyItem(id, label, description, isRequired, position, page)

/** An e-signature: a name signed after its disclosure is accepted. */
class TextItem(id: String, label: String, description: String, isRequired: Boolean, position: Int, page: Int) :
    SurveyItem(id, label, description, isRequired, position, page)

/** Free text of at most [limit] characters (0 for no limit). */
class ContentItem(id: String, label: String, description: String, isRequired: Boolean, position: Int, page: Int, val limit: Int) :
    SurveyItem(id, label, description, isRequired, position, page)

/** An e-mail address of at most [max] characters (0 for no limit). */
class RatingItem(id: String, label: String, description: String, isRequired: Boolean, position: Int, page: Int, val max: Int) :
    SurveyItem(id, label, description, isRequired, position, page)

/** A phone number of at most [max] characters (0 for no limit). */
class ScaleItem(id: String, label: String, description: String, isRequired: Boolean, position: Int, page: Int, val max: Int) :
    SurveyItem(id, label, description, isRequired, position, page)

/** A slider over [options], from the label [start] to the label [end]; [value] is its highest value. */
class SliderItem(
    id: String, label: String, description: String, isRequired: Boolean, position: Int, page: Int,
    val start: String, val end: String, val value: Int, val options: List<SliderStep>,
) : SurveyItem(id, label, description, isRequired, position, page)

/** A date, a time or both ([kind] "date", "time" or anything else). */
class DateTimeItem(id: String, label: String, description: String, isRequired: Boolean, position: Int, page: Int, val kind: String) :
    SurveyItem(id, label, description, isRequired, position, page)

/** Files to attach. */
class FileItem(id: String, label: String, description: String, isRequired: Boolean, position: Int, page: Int) :
    SurveyItem(id, label, description, isRequired, position, page)

/** One of [options], as radio buttons. */
class RadioItem(id: String, label: String, description: String, isRequired: Boolean, position: Int, page: Int, val options: List<SurveyItemChoice>) :
    SurveyItem(id, label, description, isRequired, position, page)

/** One of [options], from a field that expands into them. */
class DropdownItem(id: String, label: String, description: String, isRequired: Boolean, position: Int, page: Int, val options: List<SurveyItemChoice>) :
    SurveyItem(id, label, description, isRequired, position, page)

/** One of [options], as a list of cards. */
class ChoiceGroupItem(id: String, label: String, description: String, isRequired: Boolean, position: Int, page: Int, val options: List<SurveyItemChoice>) :
    SurveyItem(id, label, description, isRequired, position, page)

/** Any number of [options]. */
class MultiSelectItem(id: String, label: String, description: String, isRequired: Boolean, position: Int, page: Int, val options: List<SurveyItemChoice>) :
    SurveyItem(id, label, description, isRequired, position, page)
