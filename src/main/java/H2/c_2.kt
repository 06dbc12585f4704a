// media3's cue group (the subtitles shown at one time) under its shrunk name.
package H2

typealias c_2 = androidx.media3.common.text.CueGroup
