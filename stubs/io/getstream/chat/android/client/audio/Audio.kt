// Stand-in for the chat SDK's audio player states and progress.
package io.getstream.chat.android.client.audio

enum class AudioState { UNSET, LOADING, IDLE, PAUSE, PLAYING }

data class ProgressData(val currentPosition: Int, val progress: Float, val duration: Int)
