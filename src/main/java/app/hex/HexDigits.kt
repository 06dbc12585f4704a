/*
 * The two lower-case hex digits of each byte value, packed as (first shl 8) or second, for writeLongAsHex in
 * app/notes/ChatComposables.kt.
 */
package app.hex

object HexDigits {
    val BYTE_PAIRS: IntArray = IntArray(256) { byte ->
        val digits = "0123456789abcdef"
        (digits[byte shr 4].code shl 8) or digits[byte and 0xF].code
    }
}
