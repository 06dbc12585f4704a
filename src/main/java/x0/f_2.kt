// Compose's Size (a packed pair of floats) under its shrunk package (x0).
package x0

typealias f_2 = androidx.compose.ui.geometry.Size
