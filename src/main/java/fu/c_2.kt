@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose text's AndroidTypefaceWrapper (a loaded platform typeface) under its shrunk package (fu).
package fu

internal typealias c_2 = androidx.compose.ui.text.platform.AndroidTypefaceWrapper
