// A text value (vs.d_2), as String.toValue wraps one.
package vs

class d_2(@JvmField val a: String)
