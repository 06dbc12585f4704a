// Compose's FinishComposingTextCommand (an edit of the text field buffer) under its shrunk package (g1).
package g1

typealias i_2 = androidx.compose.ui.text.input.FinishComposingTextCommand
