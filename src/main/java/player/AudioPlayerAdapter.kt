// The record sheet's playback under the name RecordAudioMessageFragment uses for it.
package player

typealias AudioPlayerAdapter = app.media.AudioPlayer
