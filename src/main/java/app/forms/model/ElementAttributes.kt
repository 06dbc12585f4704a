/*
 * Element attributes with every field required and position held as Long.
 */
package app.forms.model

data class ElementAttributes(
    val title: String,
    val position: Long,
    val config: Config2,
    val titleEditedWithAnswers: Boolean,
    val elementType: String
)
