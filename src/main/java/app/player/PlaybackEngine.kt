// The media player of the video previews (media3's Player), under the name DispatchingAction (kind 2) casts it to.
package app.player

typealias PlaybackEngine = androidx.media3.common.Player
