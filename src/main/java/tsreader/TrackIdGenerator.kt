// media3's generator of track and format ids for the readers of a transport stream.
package tsreader

typealias TrackIdGenerator = androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
