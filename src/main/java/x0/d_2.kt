// Compose's Rect under its shrunk name (x0.d_2).
package x0

typealias d_2 = androidx.compose.ui.geometry.Rect
