/*
 * A WAV chunk header under its shrunk name (I3.f_2): the chunk id (a) and the body size in bytes (b).
 * a(input, scratch) peeks the next header (8 bytes: id big-endian, size little-endian).
 */
package I3

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput

class f_2(@JvmField val a: Int, @JvmField val b: Long) {
    companion object {
        @JvmStatic
        fun a(input: ExtractorInput, scratch: ParsableByteArray): f_2 {
            input.peekFully(scratch.data, 0, 8)
            scratch.setPosition(0)
            val id = scratch.readInt()
            val size = scratch.readLittleEndianUnsignedInt()
            return f_2(id, size)
        }
    }
}
