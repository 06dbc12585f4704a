// media3's decoder counters under their shrunk name.
package M2

typealias f_2 = androidx.media3.exoplayer.DecoderCounters
