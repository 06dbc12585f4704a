package app.forms.model

import chips.ChipDefaults
import com.branelor.media.forms.provider.repository.api.models.FormFieldTypes

/**
 * One field of a forms section's form: name is the key its answer is sent under, fieldType picks
 * the views the form builder makes, items are the choices of a choice field. The builder reads
 * fieldType as type and items as options. A multiple choice dropdown shows the description while
 * nothing is picked.
 */
data class FormField(
    val id: Long,
    val name: String,
    val fieldType: FormFieldTypes,
    val label: String,
    val description: String,
    val items: List<FormItem>,
) : ChipDefaults(description) {
    val type: FormFieldTypes get() = fieldType
    val options: List<FormItem> get() = items
}
