package webvtt

typealias CueInfo = androidx.media3.extractor.text.webvtt.WebvttCueInfo
