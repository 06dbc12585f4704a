// What a tap on an audio attachment's toggle does (AudioToggleListener): play, pause, or nothing.
package app.chat

enum class AudioState { INITIAL_AUDIO, PLAY_AUDIO, PAUSE_AUDIO }
