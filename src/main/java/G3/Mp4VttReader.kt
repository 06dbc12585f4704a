/*
 * Classes the shrinker merged; [kind] picks the role. Kind 0 is the parser of WebVTT subtitles
 * carried in MP4 boxes, which media3's Mp4WebvttParser does.
 */
package G3

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser

class Mp4VttReader(@JvmField val kind: Int) : SubtitleParser by Mp4WebvttParser()
