package extractor

typealias DiscardingTrackOutput = androidx.media3.extractor.DiscardingTrackOutput
