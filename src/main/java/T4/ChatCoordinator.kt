/*
 * Classes the shrinker merged; [kind] picks the role. Kind 4 is the parser of WebVTT subtitles,
 * which media3's WebvttParser does.
 */
package T4

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.webvtt.WebvttParser

class ChatCoordinator(@JvmField val kind: Int) : SubtitleParser by WebvttParser()
