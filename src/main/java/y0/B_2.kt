// Compose graphics' Outline.Generic under its shrunk name (y0.B_2).
package y0

typealias B_2 = androidx.compose.ui.graphics.Outline.Generic
