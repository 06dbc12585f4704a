/*
 * Holds the consumer of a reader's SEI messages (closed-caption data with its presentation time)
 * until the messages come; TaggedHolder kind 11 keeps one in its third slot.
 */
package holders

class DeferredValue(@JvmField val consumer: (Long, androidx.media3.common.util.ParsableByteArray) -> Unit) {
    fun consume(presentationTimeUs: Long, seiBuffer: androidx.media3.common.util.ParsableByteArray) {
        consumer(presentationTimeUs, seiBuffer)
    }
}
