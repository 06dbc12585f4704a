@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Compose's SelectionAdjustment (how a dragged selection snaps: by character, word, paragraph) under its shrunk package (N2).
package N2

typealias c_2 = androidx.compose.foundation.text.selection.SelectionAdjustment
