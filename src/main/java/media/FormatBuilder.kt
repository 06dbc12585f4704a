// media3's builder of a track format.
package media

typealias FormatBuilder = androidx.media3.common.Format.Builder
