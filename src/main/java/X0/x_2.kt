// Compose's SemanticsPropertyReceiver under its shrunk package (X0).
package X0

typealias x_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
