/*
 * The WebVTT CSS tokenizer state (a token buffer and the style bytes) with media3's tokenizer
 * functions and the patterns for voice selectors and font sizes.
 */
package webvtt

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.text.webvtt.WebvttAccess
import java.util.regex.Pattern

class CueCssParser {
    @JvmField
    val buffer: StringBuilder = StringBuilder()

    @JvmField
    val bytes: ParsableByteArray = ParsableByteArray()

    companion object {
        @JvmField
        val voicePattern: Pattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]")

        @JvmField
        val fontSizePattern: Pattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$")

        @JvmStatic
        fun skipWhitespaceAndComments(input: ParsableByteArray) = WebvttAccess.skipWhitespaceAndComments(input)

        @JvmStatic
        fun nextToken(input: ParsableByteArray, builder: StringBuilder): String? = WebvttAccess.parseNextToken(input, builder)

        @JvmStatic
        fun readIdentifier(input: ParsableByteArray, builder: StringBuilder): String = WebvttAccess.parseIdentifier(input, builder)
    }
}
