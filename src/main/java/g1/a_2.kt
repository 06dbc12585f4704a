// Compose's CommitTextCommand (an edit of the text field buffer) under its shrunk package (g1).
package g1

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
