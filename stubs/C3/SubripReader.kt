// media3's SubRip subtitle parser under its shrunk package (C3).
package C3

typealias SubripReader = androidx.media3.extractor.text.subrip.SubripParser
