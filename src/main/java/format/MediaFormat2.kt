// media3's media format, and the format made from a FormatBuilder.
package format

import androidx.media3.common.Format

typealias MediaFormat2 = Format

fun MediaFormat2(builder: FormatBuilder): Format =
    Format.Builder()
        .setSampleMimeType(builder.sampleMimeType)
        .setLanguage(builder.language)
        .setAccessibilityChannel(builder.accessibilityChannel)
        .setInitializationData(builder.initializationData)
        .build()
