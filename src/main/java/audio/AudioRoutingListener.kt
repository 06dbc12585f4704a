// Told which output device an audio track plays on now (null when the track has none).
package audio

import android.media.AudioDeviceInfo

interface AudioRoutingListener {
    fun onRoutedDeviceChanged(device: AudioDeviceInfo?)
}
