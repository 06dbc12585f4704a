@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Compose ui's LayoutNode.UsageByParent (InMeasureBlock, InLayoutBlock, NotUsed) under its shrunk package (P0).
package P0

internal typealias J_2 = androidx.compose.ui.node.LayoutNode.UsageByParent
