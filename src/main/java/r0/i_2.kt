// Compose ui's Alignment.Horizontal under its shrunk name (r0.i_2).
package r0

typealias i_2 = androidx.compose.ui.Alignment.Horizontal
