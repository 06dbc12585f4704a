// media3's reader that gathers the sections of a transport stream table for a section payload reader.
package app.media.mpeg

typealias SectionReader = androidx.media3.extractor.ts.SectionReader
