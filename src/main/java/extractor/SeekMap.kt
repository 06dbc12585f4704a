package extractor

typealias SeekMap = androidx.media3.extractor.SeekMap
