// Compose's GraphicsLayerScope under its shrunk package (y0).
package y0

typealias G_2 = androidx.compose.ui.graphics.GraphicsLayerScope
