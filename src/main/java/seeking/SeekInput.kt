package seeking

typealias SeekInput = androidx.media3.extractor.ExtractorInput
