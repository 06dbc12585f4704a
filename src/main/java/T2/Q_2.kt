// media3's ExtractorOutput under its shrunk name (T2.Q_2), as a forwarding output calls its target: n ends the
// tracks, r gives a track, u takes the seek map.
package T2

import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput

typealias Q_2 = ExtractorOutput

fun ExtractorOutput.n() = endTracks()

fun ExtractorOutput.r(id: Int, type: Int): TrackOutput = track(id, type)

fun ExtractorOutput.u(seekMap: SeekMap) = seekMap(seekMap)
