// Compose's IntSize (a packed pair of ints) under its shrunk name (s1.l_2).
package s1

typealias l_2 = androidx.compose.ui.unit.IntSize
