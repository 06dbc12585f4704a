// media3's MIME type helpers.
package format

typealias MediaFormatUtils = androidx.media3.common.MimeTypes
