// Compose's FontWeight under its shrunk name (e1.w_2).
package e1

typealias w_2 = androidx.compose.ui.text.font.FontWeight
