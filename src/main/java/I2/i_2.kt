// media3's SEI message consumer under its shrunk name: e takes a presentation time and the SEI payload.
package I2

fun interface i_2 {
    fun e(presentationTimeUs: Long, seiBuffer: s_2)
}
