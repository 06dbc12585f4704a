// A value with a kind, such as a wrapped error (util.wrapThrowable makes kind 15).
package Wf

class p_2(@JvmField val value: Any?, @JvmField val kind: Int)
