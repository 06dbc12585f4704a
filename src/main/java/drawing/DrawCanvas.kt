// Compose's canvas.
package drawing

typealias DrawCanvas = androidx.compose.ui.graphics.Canvas
