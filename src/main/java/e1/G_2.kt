@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose text's immediately available typeface result under its shrunk package (e1).
package e1

internal typealias G_2 = androidx.compose.ui.text.font.TypefaceResult.Immutable
