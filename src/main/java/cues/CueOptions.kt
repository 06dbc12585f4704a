package cues

typealias CueOptions = androidx.media3.extractor.text.SubtitleParser.OutputOptions
