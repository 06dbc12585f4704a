// Coil 3's Size under its shrunk name (q5.i_2).
package q5

typealias i_2 = coil3.size.Size
