package app.forms

/** A form step that went through: the form's [formId] and the [message] to show. */
data class Success(val formId: String, val message: String)
