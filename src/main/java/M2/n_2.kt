// media3's ExoPlayer.Builder under its shrunk package (M2).
package M2

typealias n_2 = androidx.media3.exoplayer.ExoPlayer.Builder
