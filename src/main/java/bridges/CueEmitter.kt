package bridges

import androidx.media3.extractor.text.webvtt.WebvttAccess
import cuelists.CueList
import cues.CueOptions
import mediautil.ResultConsumer

/** Hands parsed cues to the output, grouped by time as the output options ask. */
object CueEmitter {
    @JvmStatic
    fun emit(cues: CueList, options: CueOptions, output: ResultConsumer) = WebvttAccess.emit(cues.cueInfos, options, output)
}
