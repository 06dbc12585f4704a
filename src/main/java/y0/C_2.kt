// Compose graphics' Outline.Rectangle under its shrunk name (y0.C_2).
package y0

typealias C_2 = androidx.compose.ui.graphics.Outline.Rectangle
