@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose text's TypefaceRequest under its shrunk package (e1).
package e1

internal typealias E_2 = androidx.compose.ui.text.font.TypefaceRequest
