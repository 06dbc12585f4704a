// media3's reader over a byte array (unsigned reads, strings, a settable position).
package bytes

typealias ByteReader = androidx.media3.common.util.ParsableByteArray
