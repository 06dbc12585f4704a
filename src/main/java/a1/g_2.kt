// Compose's AnnotatedString under its shrunk package (a1).
package a1

typealias g_2 = androidx.compose.ui.text.AnnotatedString
