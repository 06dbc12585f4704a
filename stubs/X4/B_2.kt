// Coil 3's Uri under its shrunk name (X4.B_2).
package X4

typealias B_2 = coil3.Uri
