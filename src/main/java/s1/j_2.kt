// Compose's IntOffset (a packed pair of ints) under its shrunk name (s1.j_2).
package s1

typealias j_2 = androidx.compose.ui.unit.IntOffset
