@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose text's PlatformTypefaces (the platform's default and named typefaces) under its shrunk package (e1).
package e1

internal typealias C_2 = androidx.compose.ui.text.font.PlatformTypefaces
