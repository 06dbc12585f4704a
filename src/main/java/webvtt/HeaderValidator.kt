package webvtt

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.text.webvtt.WebvttParserUtil

/** Checks the "WEBVTT" header line; throws ParserException when it is missing. */
object HeaderValidator {
    @JvmStatic
    fun validateHeader(data: ParsableByteArray) = WebvttParserUtil.validateWebvttHeaderLine(data)
}
