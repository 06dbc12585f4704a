// media3's SEI message consumer under its shrunk name: e takes a presentation time and the SEI payload.
package I2

import androidx.media3.common.util.ParsableByteArray

fun interface i_2 {
    fun e(presentationTimeUs: Long, seiBuffer: ParsableByteArray)
}
