// How a chat composer control is drawn (Qp.a_2): [a], the default, draws it through the theme's component factory
// (eq.h_2.f); any other instance draws the plain icon.
package Qp

class a_2 {
    companion object {
        @JvmField
        val a: a_2 = a_2()
    }
}
