// Compose's ContentDrawScope under its shrunk package (P0).
package P0

typealias O_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
