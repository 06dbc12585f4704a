// media3's ParsableByteArray under its shrunk package (I2).
package I2

typealias DataSink = androidx.media3.common.util.ParsableByteArray
