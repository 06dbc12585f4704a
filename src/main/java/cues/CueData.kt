// media3's cue: text or bitmap with its layout.
package cues

typealias CueData = androidx.media3.common.text.Cue
