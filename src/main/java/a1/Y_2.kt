// Compose's TextStyle under its shrunk name (a1.Y_2).
package a1

typealias Y_2 = androidx.compose.ui.text.TextStyle
