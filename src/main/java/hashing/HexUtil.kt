// Hex digits, and the shared buffer a SHA-256 digest is written into as hex (guard it while in use).
package hashing

object HexUtil {
    @JvmField
    val HEX_CHARS: CharArray = "0123456789abcdef".toCharArray()

    @JvmField
    val SHA_256_CHARS: CharArray = CharArray(64)
}
