// Compose's SetComposingTextCommand (an edit of the text field buffer) under its shrunk package (g1).
package g1

typealias u_2 = androidx.compose.ui.text.input.SetComposingTextCommand
