// Compose's Painter under its shrunk name (D0.f_2).
package D0

typealias f_2 = androidx.compose.ui.graphics.painter.Painter
