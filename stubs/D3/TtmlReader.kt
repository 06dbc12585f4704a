// media3's TTML subtitle parser under its shrunk package (D3).
package D3

typealias TtmlReader = androidx.media3.extractor.text.ttml.TtmlParser
