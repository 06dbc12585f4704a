// media3's description of one elementary stream of a transport stream (type, language, descriptors).
package streams

typealias StreamInfo = androidx.media3.extractor.ts.TsPayloadReader.EsInfo
