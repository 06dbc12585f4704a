/*
 * A reader of one transport stream table section (the program association table, for
 * RemoteDataSource): media3's section payload reader, with its two calls under the names the merged
 * code gives them. Reading the association table needs no set-up, so media3's init does nothing.
 */
package app.media.mpeg

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.ts.SectionPayloadReader
import extractor.ExtractorOutput
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator as ArgsHandler

interface NavigationDelegate : SectionPayloadReader {

    fun parsePatTable(data: ParsableByteArray)

    fun onHeadersReceived(timestampAdjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: ArgsHandler)

    override fun consume(sectionData: ParsableByteArray) = parsePatTable(sectionData)

    override fun init(
        timestampAdjuster: TimestampAdjuster,
        extractorOutput: androidx.media3.extractor.ExtractorOutput,
        idGenerator: ArgsHandler,
    ) {
    }
}
