package cuelists

import androidx.media3.extractor.text.webvtt.WebvttCueInfo

/** The cues of one parsed WebVTT file, in file order. */
class CueList(@JvmField val cueInfos: List<WebvttCueInfo>)
