/*
 * Percent-encoding of url parts (RFC 3986): unreserved and reserved bytes pass as they are, every
 * other byte becomes %XX with upper-case hex digits.
 */
package encoding

object UrlEncoding {
    /** Letters, digits and - . _ ~ */
    val allowedBytes: Set<Byte> =
        (('a'..'z') + ('A'..'Z') + ('0'..'9') + listOf('-', '.', '_', '~')).map { it.code.toByte() }.toSet()

    /** The generic and sub delimiters. */
    val reservedBytes: Set<Byte> = ":/?#[]@!$&'()*+,;=".map { it.code.toByte() }.toSet()

    fun percentEncode(byte: Byte): String {
        val code = byte.toInt() and 0xff
        return "%" + "0123456789ABCDEF"[code shr 4] + "0123456789ABCDEF"[code and 0x0f]
    }
}
