// A titled section of a sheet (shrunk to Y9.r2_2): [a] is its title.
package Y9

open class r2_2(@JvmField val a: String)
