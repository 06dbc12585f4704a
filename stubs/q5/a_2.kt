// Coil 3's pixel Dimension under its shrunk name (q5.a_2).
package q5

typealias a_2 = coil3.size.Dimension.Pixels
