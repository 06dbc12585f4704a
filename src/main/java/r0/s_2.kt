// Compose ui's Modifier under its shrunk name (r0.s_2).
package r0

typealias s_2 = androidx.compose.ui.Modifier
