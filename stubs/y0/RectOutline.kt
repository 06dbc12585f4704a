// Compose's rectangular Outline under its shrunk package (y0).
package y0

typealias RectOutline = androidx.compose.ui.graphics.Outline.Rectangle
