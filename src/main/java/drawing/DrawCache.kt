package drawing

typealias DrawCache = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
