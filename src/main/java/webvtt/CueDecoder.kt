package webvtt

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.text.webvtt.WebvttAccess
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import androidx.media3.extractor.text.webvtt.WebvttCueParser
import java.util.regex.Matcher
import java.util.regex.Pattern

/** Reads one WebVTT cue block (timing line, settings and text) with media3's cue parser. */
object CueDecoder {
    @JvmField
    val timingPattern: Pattern = WebvttCueParser.CUE_HEADER_PATTERN

    @JvmStatic
    fun parseCue(id: String?, matcher: Matcher, data: ParsableByteArray, styles: List<CueStyle>): WebvttCueInfo? =
        WebvttAccess.parseCue(id, matcher, data, styles.map { it.toCssStyle() })
}
