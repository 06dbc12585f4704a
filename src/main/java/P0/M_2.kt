@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Compose ui's LayoutNode (a node of the layout tree) under its shrunk package (P0).
package P0

internal typealias M_2 = androidx.compose.ui.node.LayoutNode
