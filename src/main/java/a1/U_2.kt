// Compose's TextLayoutResult under its shrunk package (a1).
package a1

typealias U_2 = androidx.compose.ui.text.TextLayoutResult
