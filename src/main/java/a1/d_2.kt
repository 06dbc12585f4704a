// Compose's AnnotatedString.Builder under its shrunk package (a1).
package a1

typealias d_2 = androidx.compose.ui.text.AnnotatedString.Builder
