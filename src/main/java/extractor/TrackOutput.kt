package extractor

typealias TrackOutput = androidx.media3.extractor.TrackOutput
