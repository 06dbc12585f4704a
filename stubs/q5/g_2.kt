// Coil 3's Scale under its shrunk name (q5.g_2).
package q5

typealias g_2 = coil3.size.Scale
