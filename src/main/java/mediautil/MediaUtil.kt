/*
 * Holds one shared empty byte array for the media code.
 */
package mediautil

object MediaUtil {
    @JvmField
    val EMPTY_BYTES: ByteArray = ByteArray(0)
}
