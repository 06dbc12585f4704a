// media3's output of one track's format and samples.
package extractor

typealias TrackSink = androidx.media3.extractor.TrackOutput
