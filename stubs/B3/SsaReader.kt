// media3's SSA/ASS subtitle parser under its shrunk package (B3).
package B3

typealias SsaReader = androidx.media3.extractor.text.ssa.SsaParser
