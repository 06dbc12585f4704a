// Compose's Density under its shrunk name (s1.c_2), as composables read it from LocalDensity.
package s1

typealias c_2 = androidx.compose.ui.unit.Density
