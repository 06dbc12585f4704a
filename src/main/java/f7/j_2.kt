// The class picker's state (f7.j_2, ComposableContentLambda kind 10): the classes (a) to pick from.
package f7

class j_2(@JvmField val a: List<f9.b_2>)
