@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose text's Font under its shrunk package (f1).
package f1

internal typealias b_2 = androidx.compose.ui.text.font.Font
