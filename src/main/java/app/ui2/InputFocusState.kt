package app.ui2

/** Where a text field's label sits: the field is focused, or unfocused with no text or with text. */
enum class InputFocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty,
}
