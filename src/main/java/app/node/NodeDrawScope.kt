@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.node

/** The draw scope a layout node hands to drawWithContent blocks. */
typealias NodeDrawScope = androidx.compose.ui.node.LayoutNodeDrawScope
