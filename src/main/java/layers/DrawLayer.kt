// Compose's graphics layer.
package layers

typealias DrawLayer = androidx.compose.ui.graphics.layer.GraphicsLayer
