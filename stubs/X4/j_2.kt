// Coil 3's Image under its shrunk name (X4.j_2).
package X4

typealias j_2 = coil3.Image
