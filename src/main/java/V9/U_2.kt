// A banner's text as ScreenContentLambda case 9 draws it (shrunk to V9.U_2): [b] is the line shown.
package V9

class U_2(@JvmField val b: String)
