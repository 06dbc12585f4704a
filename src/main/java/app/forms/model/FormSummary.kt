package app.forms.model

/**
 * A forms section's form with every value filled in (FormsResponseMapper): its name, the URL its
 * answers are posted to, its version, its fields, the intro above the fields and the text colour
 * ("" for the default). The form builder reads the name as title, the intro title as header, the
 * intro description as description and the font colour as color.
 */
data class FormSummary(
    val id: Long,
    val name: String,
    val url: String,
    val version: String,
    val fields: List<FormField>,
    val introTitle: String,
    val introDescription: String,
    val fontColor: String,
) {
    val title: String get() = name
    val header: String get() = introTitle
    val description: String get() = introDescription
    val color: String get() = fontColor

    /** The URL the answers are posted to. */
    val submitFormUrl: String get() = url
}
