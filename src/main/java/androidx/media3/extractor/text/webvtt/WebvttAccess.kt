/*
 * The WebVTT pieces of media3 that the merged subtitle parser (app.chat4.ChatCoordinator, webvtt.*)
 * calls but media3 keeps package-private or private: the CSS tokenizer, the cue-block parser and
 * the subtitle built from the cues. This file sits in media3's package (one class loader at run
 * time); private members are reached by reflection.
 */
package androidx.media3.extractor.text.webvtt

import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.LegacySubtitleUtil
import androidx.media3.extractor.text.SubtitleParser
import java.util.regex.Matcher

object WebvttAccess {
    @JvmStatic
    fun skipWhitespaceAndComments(input: ParsableByteArray) {
        WebvttCssParser.skipWhitespaceAndComments(input)
    }

    @JvmStatic
    fun parseNextToken(input: ParsableByteArray, builder: StringBuilder): String? =
        WebvttCssParser.parseNextToken(input, builder)

    @JvmStatic
    fun parseIdentifier(input: ParsableByteArray, builder: StringBuilder): String =
        WebvttCssParser::class.java
            .getDeclaredMethod("parseIdentifier", ParsableByteArray::class.java, StringBuilder::class.java)
            .also { it.isAccessible = true }
            .invoke(null, input, builder) as String

    @JvmStatic
    fun parseCue(id: String?, matcher: Matcher, data: ParsableByteArray, styles: List<WebvttCssStyle>): WebvttCueInfo? =
        WebvttCueParser::class.java
            .getDeclaredMethod(
                "parseCue", String::class.java, Matcher::class.java, ParsableByteArray::class.java, List::class.java
            )
            .also { it.isAccessible = true }
            .invoke(null, id, matcher, data, styles) as WebvttCueInfo?

    @JvmStatic
    fun emit(cueInfos: List<WebvttCueInfo>, options: SubtitleParser.OutputOptions, output: Consumer<CuesWithTiming>) {
        LegacySubtitleUtil.toCuesWithTiming(WebvttSubtitle(cueInfos), options, output)
    }
}
