// Compose's Shape under its shrunk package (y0).
package y0

typealias AuthResultEvent = androidx.compose.ui.graphics.Shape
