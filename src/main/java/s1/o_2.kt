// Compose's TextUnit (a packed sp or em value) under its shrunk name (s1.o_2).
package s1

typealias o_2 = androidx.compose.ui.unit.TextUnit
