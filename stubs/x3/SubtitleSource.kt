// media3's SubtitleParser.Factory under its shrunk package (x3).
package x3

typealias SubtitleSource = androidx.media3.extractor.text.SubtitleParser.Factory
