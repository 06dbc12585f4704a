// The synthetics part of a RUM event under its shrunk name (Ih.L1_2): test id, result id and whether the browser was injected.
package Ih

data class L1_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: Boolean?)
