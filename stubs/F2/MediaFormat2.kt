// media3's Format under its shrunk package (F2): the format of a media track.
package F2

typealias MediaFormat2 = androidx.media3.common.Format
