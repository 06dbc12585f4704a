// A WebVTT cue with its start and end time in microseconds (media3's WebvttCueInfo).
package subtitle

typealias CueEntry = androidx.media3.extractor.text.webvtt.WebvttCueInfo
