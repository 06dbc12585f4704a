/*
 * Classes the shrinker merged; [kind] picks the role. Kind 1 is the parser of PGS (Blu-ray bitmap)
 * subtitles, which media3's PgsParser does.
 */
package Gl

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.pgs.PgsParser

class MapConverter(@JvmField val kind: Int) : SubtitleParser by PgsParser()
