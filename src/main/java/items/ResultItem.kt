// One parsed subtitle cue with its timing (media3's CuesWithTiming), as the cue list builders collect it.
package items

typealias ResultItem = androidx.media3.extractor.text.CuesWithTiming
