// media3's format of a track (MIME types, language, codec data ...).
package media

typealias MediaFormat = androidx.media3.common.Format
