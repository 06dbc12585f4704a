@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("AsyncTypefaceResultAlias")

// A cached typeface of Compose text's AsyncTypefaceCache under its shrunk package (e1).
package e1

internal typealias h_2 = androidx.compose.ui.text.font.AsyncTypefaceCache.AsyncTypefaceResult
