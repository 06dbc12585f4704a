// A fixed-size set of flags under its shrunk name (Ct.B_2): b sets one by index.
package Ct

class B_2(words: Int) {
    private val bits = LongArray(words)

    fun b(index: Int) {
        bits[index ushr 6] = bits[index ushr 6] or (1L shl (index and 63))
    }
}
