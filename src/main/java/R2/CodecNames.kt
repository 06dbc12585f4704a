// media3's codec lookup under shrunk names: q_2 scores a codec (b), l_2 is a codec's info, r_2.b the alternative
// MIME type of a format.
package R2

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

fun interface q_2 {
    fun b(codecInfo: Any?): Int
}

typealias l_2 = androidx.media3.exoplayer.mediacodec.MediaCodecInfo

object r_2 {
    @JvmStatic
    fun b(format: Format): String? = MediaCodecUtil.getAlternativeCodecMimeType(format)
}
