// Coil 3's Precision under its shrunk name (q5.d_2).
package q5

typealias d_2 = coil3.size.Precision
