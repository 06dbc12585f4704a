@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose text's FontListFontFamily (a family given as a list of fonts) under its shrunk package (e1).
package e1

internal typealias q_2 = androidx.compose.ui.text.font.FontListFontFamily
