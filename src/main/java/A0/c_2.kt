// Compose's DrawTransform under its shrunk package (A0).
package A0

typealias c_2 = androidx.compose.ui.graphics.drawscope.DrawTransform
