/*
 * media3's Subtitle under the names the merged cue timeline (app.util4.TaggedHolder kind 8, WebVTT's
 * cue list) gives its members: the event times are the sorted cue boundaries.
 */
package cuetimeline

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.Subtitle

interface CueTimeline : Subtitle {
    fun nextEventIndex(timeUs: Long): Int

    fun eventCount(): Int

    fun eventTime(index: Int): Long

    /** The cues shown at [timeUs]. */
    fun cuesAt(timeUs: Long): List<Any?>

    override fun getNextEventTimeIndex(timeUs: Long): Int = nextEventIndex(timeUs)

    override fun getEventTimeCount(): Int = eventCount()

    override fun getEventTime(index: Int): Long = eventTime(index)

    @Suppress("UNCHECKED_CAST")
    override fun getCues(timeUs: Long): List<Cue> = cuesAt(timeUs) as List<Cue>
}
