@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose text's LoadedFontFamily under its shrunk package (e1).
package e1

internal typealias z_2 = androidx.compose.ui.text.font.LoadedFontFamily
