// media3's ExtractorInput under its shrunk name (a3.j_2).
package a3

typealias j_2 = androidx.media3.extractor.ExtractorInput
