// media3's SubtitleParser under its shrunk package (x3).
package x3

typealias DecoderImpl = androidx.media3.extractor.text.SubtitleParser
