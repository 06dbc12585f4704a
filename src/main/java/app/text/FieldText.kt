package app.text

typealias FieldText = androidx.compose.ui.text.input.TextFieldValue
