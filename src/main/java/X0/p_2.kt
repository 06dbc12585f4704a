// Compose ui's SemanticsNode under its shrunk package (X0).
package X0

typealias p_2 = androidx.compose.ui.semantics.SemanticsNode
