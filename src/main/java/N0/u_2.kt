// Compose ui's LayoutCoordinates under its shrunk package (N0).
package N0

typealias u_2 = androidx.compose.ui.layout.LayoutCoordinates
