// Compose graphics' GraphicsLayer under its shrunk name (B0.c_2).
package B0

typealias c_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
