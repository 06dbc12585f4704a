package app.text

/** A text field's value: the text with its selection. */
typealias FieldText = androidx.compose.ui.text.input.TextFieldValue
