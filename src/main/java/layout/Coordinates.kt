// Compose's layout coordinates of a placed layout.
package layout

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
