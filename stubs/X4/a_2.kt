// Coil 3's BitmapImage under its shrunk name (X4.a_2).
package X4

typealias a_2 = coil3.BitmapImage
