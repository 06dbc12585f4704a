// Compose graphics' CanvasDrawScope under its shrunk name (A0.b_2): a draw scope over a canvas the caller sets.
package A0

typealias b_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
