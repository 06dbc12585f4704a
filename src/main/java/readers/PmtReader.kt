/*
 * media3's reader of a program map table for one program PID of a transport stream. media3 keeps it
 * inside TsExtractor, so it is made by reflection.
 */
package readers

import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.TsExtractor

fun PmtReader(extractor: TsExtractor, pid: Int): SectionPayloadReader =
    Class.forName("androidx.media3.extractor.ts.TsExtractor\$PmtReader")
        .getDeclaredConstructor(TsExtractor::class.java, Int::class.javaPrimitiveType)
        .also { it.isAccessible = true }
        .newInstance(extractor, pid) as SectionPayloadReader
