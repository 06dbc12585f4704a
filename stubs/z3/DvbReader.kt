// media3's DVB subtitle parser under its shrunk package (z3).
package z3

typealias DvbReader = androidx.media3.extractor.text.dvb.DvbParser
