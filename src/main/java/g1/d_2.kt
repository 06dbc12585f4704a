// Compose's DeleteAllCommand (an edit of the text field buffer) under its shrunk package (g1).
package g1

typealias d_2 = androidx.compose.ui.text.input.DeleteAllCommand
