// Compose ui's Placeable under its shrunk package (N0).
package N0

typealias a0_2 = androidx.compose.ui.layout.Placeable
