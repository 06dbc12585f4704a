package app.forms.model

/**
 * Paging links of a form elements page; a missing link is null.
 */
data class FormLinks(
    val self: String? = null,
    val next: String? = null,
    val prev: String? = null
)
