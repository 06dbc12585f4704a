// Compose ui's Alignment.Vertical under its shrunk name (r0.j_2).
package r0

typealias j_2 = androidx.compose.ui.Alignment.Vertical
