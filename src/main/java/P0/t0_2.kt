// Compose ui's ObserverModifierNode (a node told when the reads it observed change) under its shrunk package (P0).
package P0

typealias t0_2 = androidx.compose.ui.node.ObserverModifierNode
