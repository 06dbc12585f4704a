// An immutable byte sequence (a key's output prefix or material): a copy of the bytes it is made from.
package bytes

class ByteSeq private constructor(@JvmField val data: ByteArray) {
    companion object {
        @JvmStatic
        fun copyOf(data: ByteArray): ByteSeq = ByteSeq(data.copyOf())
    }
}
