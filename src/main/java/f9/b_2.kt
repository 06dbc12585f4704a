// A class of the class picker with search (f9.b_2, ComposableContentLambda kind 10): its id and name (C).
package f9

class b_2(@JvmField val a: String, @JvmField val C: String)
