// Compose's TextFieldValue (text, selection, composition) under its shrunk package (g1).
package g1

typealias w_2 = androidx.compose.ui.text.input.TextFieldValue
