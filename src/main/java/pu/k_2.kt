// Kotlin's sequence functions under their shrunk holder (pu.k_2): p counts a sequence's elements.
package pu

object k_2 {
    @JvmStatic
    fun p(sequence: Sequence<*>): Int = sequence.count()
}
