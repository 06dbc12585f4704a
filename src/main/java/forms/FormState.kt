package forms

/** A form's title and fields, as the user has filled them so far. */
data class FormState(
    val title: String = "",
    val fields: List<Field> = emptyList(),
) {
    data class Field(val label: String, val value: String = "", val required: Boolean = false)

    /** What the form's bars and buttons ask for. */
    enum class Action { Back, Submit }

    /** Every required field has a value. */
    val isComplete: Boolean get() = fields.none { it.required && it.value.isBlank() }
}
