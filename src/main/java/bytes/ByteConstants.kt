// Shared byte constants of the media code.
package bytes

object ByteConstants {
    /** The empty byte array. */
    @JvmField
    val EMPTY: ByteArray = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY
}
