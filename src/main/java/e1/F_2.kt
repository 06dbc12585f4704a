@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose text's typeface result that is still loading under its shrunk package (e1).
package e1

internal typealias F_2 = androidx.compose.ui.text.font.TypefaceResult.Async
