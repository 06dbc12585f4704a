// Compose's Outline under its shrunk package (y0).
package y0

typealias ShapeOutline = androidx.compose.ui.graphics.Outline
