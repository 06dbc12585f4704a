// Compose's DeleteSurroundingTextInCodePointsCommand (an edit of the text field buffer) under its shrunk package (g1).
package g1

typealias f_2 = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
