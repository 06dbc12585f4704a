package bridges

import androidx.media3.extractor.text.webvtt.WebvttAccess
import cuelists.CueList
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser

/** Hands parsed cues to the output, grouped by time as the output options ask. */
object CueEmitter {
    @JvmStatic
    fun emit(cues: CueList, options: SubtitleParser.OutputOptions, output: Consumer<CuesWithTiming>) = WebvttAccess.emit(cues.cueInfos, options, output)
}
