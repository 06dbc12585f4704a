package app.ui.text

/** The text a field of a screen's state holds, as the user typed it. */
data class FieldText(val text: String)
