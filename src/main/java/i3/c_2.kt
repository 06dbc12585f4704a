/*
 * media3's seek map of an output that starts at an offset (i3.c_2): the seek points of [seekMap] moved on by the
 * output's start offset (the bits of [output]), as [wrapped] answers whether it seeks and how long it lasts.
 */
package i3

import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.SeekPoint
import app.chat.flow.BitSetBody

class c_2(private val output: BitSetBody, private val seekMap: SeekMap, private val wrapped: SeekMap) : SeekMap {
    override fun isSeekable(): Boolean = wrapped.isSeekable

    override fun getDurationUs(): Long = wrapped.durationUs

    override fun getSeekPoints(timeUs: Long): SeekMap.SeekPoints {
        val points = seekMap.getSeekPoints(timeUs)
        return SeekMap.SeekPoints(
            SeekPoint(points.first.timeUs, points.first.position + output.bits),
            SeekPoint(points.second.timeUs, points.second.position + output.bits),
        )
    }
}
