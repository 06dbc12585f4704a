package app.selection

/** What a text field's selection is showing. */
enum class SelectionMode {
    None,
    Selection,
    Cursor
}
