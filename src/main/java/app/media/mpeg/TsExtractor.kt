// media3's extractor of MPEG transport streams.
package app.media.mpeg

typealias TsExtractor = androidx.media3.extractor.ts.TsExtractor
