// media3's ExoPlayer under its shrunk package (M2).
package M2

typealias C_2 = androidx.media3.exoplayer.ExoPlayer
