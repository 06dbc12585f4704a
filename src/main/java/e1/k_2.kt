@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose text's DefaultFontFamily under its shrunk package (e1).
package e1

internal typealias k_2 = androidx.compose.ui.text.font.DefaultFontFamily
