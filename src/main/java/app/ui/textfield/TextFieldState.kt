// A text field's text as the screens that focus it hold it (FormActionTask kind 4 hands it to TextFieldFocusJob).
// Gap written from that caller.
package app.ui.textfield

class TextFieldState(var text: String = "")
