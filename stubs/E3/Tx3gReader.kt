// media3's 3GPP timed text parser under its shrunk package (E3).
package E3

typealias Tx3gReader = androidx.media3.extractor.text.tx3g.Tx3gParser
