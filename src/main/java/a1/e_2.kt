// Compose's AnnotatedString.Range (an annotation over a text range) under its shrunk package (a1).
package a1

typealias e_2<T> = androidx.compose.ui.text.AnnotatedString.Range<T>
