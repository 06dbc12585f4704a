package extractor

import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput

/**
 * Receives what an extractor finds in a media stream: one output per track, the seek map, and
 * [onStop] once all tracks are known.
 */
interface ExtractorOutput {
    fun createBuffer(id: Int, type: Int): TrackOutput
    fun onPrefetch(seekMap: SeekMap)
    fun onStop()
}
