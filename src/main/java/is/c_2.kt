// Compose's DrawContext (the canvas and size a DrawScope draws into) under its shrunk package (is).
package `is`

typealias c_2 = androidx.compose.ui.graphics.drawscope.DrawContext
