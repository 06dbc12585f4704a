// Compose ui's Placeable.PlacementScope under its shrunk package (N0).
package N0

typealias Z_2 = androidx.compose.ui.layout.Placeable.PlacementScope
