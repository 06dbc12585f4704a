// media3's track output under its shrunk name.
package a3

typealias E_2 = androidx.media3.extractor.TrackOutput
