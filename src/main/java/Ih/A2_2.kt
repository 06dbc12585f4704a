// The privacy part of a RUM event under its shrunk name (Ih.A2_2): the session replay level.
package Ih

data class A2_2(@JvmField val a: B2_2)
