/*
 * A reader callback of the merged media classes; [kind] says which. Kind 7 writes the closed
 * captions of an SEI message to the caption track outputs that the owner (TaggedHolder kind 11)
 * keeps in its second slot.
 */
package factories

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.TrackOutput

class ReaderLambda(@JvmField val owner: Any, @JvmField val kind: Int) : (Long, ParsableByteArray) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(presentationTimeUs: Long, seiBuffer: ParsableByteArray) {
        when (kind) {
            7 -> {
                // Read through the getter, so this class does not depend on TaggedHolder.
                val outputs = owner.javaClass.getMethod("getSecond").invoke(owner) as Array<TrackOutput?>
                CeaUtil.consume(presentationTimeUs, seiBuffer, outputs.requireNoNulls())
            }
            else -> throw UnsupportedOperationException("No reader callback of kind $kind")
        }
    }
}
