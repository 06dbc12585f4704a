// media3's player listener and the values it is told of, under shrunk names.
package F2

typealias L_2 = androidx.media3.common.Player.Listener
typealias E_2 = androidx.media3.common.MediaMetadata
typealias X = androidx.media3.common.Tracks
typealias G_2 = androidx.media3.common.PlaybackParameters
typealias T_2 = androidx.media3.common.TrackGroup
typealias r_2 = androidx.media3.common.Format
