@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose text's font family resolver (FontFamilyResolverImpl) under its shrunk package (e1).
package e1

internal typealias o_2 = androidx.compose.ui.text.font.FontFamilyResolverImpl
