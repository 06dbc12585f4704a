@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose text's GenericFontFamily under its shrunk package (e1).
package e1

internal typealias y_2 = androidx.compose.ui.text.font.GenericFontFamily
