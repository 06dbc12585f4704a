/*
 * The session part of a RUM event under its shrunk name (Ih.L0_2): the plan (null when absent) and
 * the session precondition, 1..7 as Ih.y_2.f names them, 0 when absent.
 */
package Ih

data class L0_2(@JvmField val a: W0_2?, @JvmField val b: Int)
