// media3's generator of track ids for the streams of a transport stream.
package app.media.mpeg

typealias ArgsHandler = androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
