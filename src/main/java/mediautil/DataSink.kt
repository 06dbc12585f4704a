package mediautil

typealias DataSink = androidx.media3.common.util.ParsableByteArray
