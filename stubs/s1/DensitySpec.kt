// Compose's Density under its shrunk package (s1).
package s1

typealias DensitySpec = androidx.compose.ui.unit.Density
