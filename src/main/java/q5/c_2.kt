/*
 * coil's Dimension under its shrunk name (q5.c_2), with the pixel count of a pixel dimension (a) and a Size's width (a)
 * and height (b) as util.resolveDimension / packConstraints read them; q5.i_2.c is the original size.
 */
package q5

typealias c_2 = coil3.size.Dimension

val a_2.a: Int get() = px

val i_2.a: c_2 get() = width

val i_2.b: c_2 get() = height

val coil3.size.Size.Companion.c: i_2 get() = coil3.size.Size.ORIGINAL
