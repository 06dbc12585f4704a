@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose text's TypefaceResult under its shrunk package (e1).
package e1

internal typealias H_2 = androidx.compose.ui.text.font.TypefaceResult
