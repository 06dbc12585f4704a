package mediautil

typealias ClockAdjuster = androidx.media3.common.util.TimestampAdjuster
