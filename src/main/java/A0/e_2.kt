// Compose's DrawScope under its shrunk package (A0).
package A0

typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawScope
