// media3's audio-focus listener wrapper under its shrunk name: it holds the platform listener (b) that a focus
// change is handed on to on the player's thread.
package G2

import android.media.AudioManager

class a_2(@JvmField val b: AudioManager.OnAudioFocusChangeListener)
