// media3's codec lookup under shrunk names: q_2 scores a codec (b), l_2 is a codec's info.
package R2

fun interface q_2 {
    fun b(codecInfo: Any?): Int
}

typealias l_2 = androidx.media3.exoplayer.mediacodec.MediaCodecInfo
