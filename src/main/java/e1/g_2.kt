@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("AsyncFontListLoaderAlias")

// Compose text's loader of the fonts of a list that load asynchronously under its shrunk package (e1).
package e1

internal typealias g_2 = androidx.compose.ui.text.font.AsyncFontListLoader
