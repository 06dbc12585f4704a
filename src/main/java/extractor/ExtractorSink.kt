// media3's extractor output: one TrackOutput per track id.
package extractor

typealias ExtractorSink = androidx.media3.extractor.ExtractorOutput
