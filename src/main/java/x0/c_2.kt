// Compose's Offset (a packed pair of floats) under its shrunk package (x0).
package x0

typealias c_2 = androidx.compose.ui.geometry.Offset
