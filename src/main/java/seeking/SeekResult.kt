/*
 * The answer of a timestamp search step: type 0 = found at position, -1 = the target lies before
 * (timestamp is the first one seen), -2 = it lies after (timestamp and position of the last one),
 * -3 (NONE) = no timestamp in the range.
 */
package seeking

class SeekResult(@JvmField val type: Int, @JvmField val timestampToUpdate: Long, @JvmField val bytePositionToUpdate: Long) {
    companion object {
        @JvmField
        val NONE = SeekResult(-3, -9223372036854775807L, -1L)
    }
}
