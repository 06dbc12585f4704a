// The state of ComposableContentLambda kind 8's list (Xp.F_2): a, its target; b, the item action; c and d, its
// selection and its options, handed on to the list (Xp.p_2).
package Xp

class F_2(@JvmField val a: Any?, @JvmField val b: (Any?) -> Unit, @JvmField val c: Any?, @JvmField val d: Any?)
