// An Int that may be missing, as a count (chat.ui2.u0_2.k0): the value, or 0.
package chat.ui2

fun u0_2.k0(value: Int?): Int = value ?: 0
