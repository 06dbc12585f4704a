// media3's track output and CEA caption helper under their shrunk names: b_2.d hands SEI caption data on to
// CeaUtil.consume.
package a3

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.CeaUtil

typealias E_2 = androidx.media3.extractor.TrackOutput

object b_2 {
    @JvmStatic
    fun d(presentationTimeUs: Long, seiBuffer: ParsableByteArray, outputs: Array<E_2>) {
        CeaUtil.consume(presentationTimeUs, seiBuffer, outputs)
    }
}
