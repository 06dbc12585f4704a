/*
 * A comparator for the merged classes; [kind] says what it compares. Kind 2 orders WebVTT cues
 * (media3's WebvttCueInfo) by start time, as the cue timeline lays out cues without a line.
 */
package match

import androidx.media3.extractor.text.webvtt.WebvttCueInfo

class IndexedComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        2 -> java.lang.Long.compare((a as WebvttCueInfo).startTimeUs, (b as WebvttCueInfo).startTimeUs)
        else -> throw UnsupportedOperationException("No ordering of kind $kind")
    }
}
