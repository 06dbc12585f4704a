// Compose's DrawScope over a Canvas.
package canvasdraw

typealias DrawScopeImpl = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
