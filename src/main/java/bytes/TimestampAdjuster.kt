// media3's adjuster of stream timestamps to playback time.
package bytes

typealias TimestampAdjuster = androidx.media3.common.util.TimestampAdjuster
