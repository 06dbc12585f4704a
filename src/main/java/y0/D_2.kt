// Compose graphics' Outline.Rounded under its shrunk name (y0.D_2).
package y0

typealias D_2 = androidx.compose.ui.graphics.Outline.Rounded
