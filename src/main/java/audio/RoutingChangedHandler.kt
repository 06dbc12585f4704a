/*
 * The routing listener of an audio track (TaggedHolder kind 22): each routing change hands the
 * routed device to the AudioRoutingListener the owner keeps in its second slot.
 */
package audio

import android.media.AudioRouting

class RoutingChangedHandler(@JvmField val owner: Any) : AudioRouting.OnRoutingChangedListener {
    override fun onRoutingChanged(router: AudioRouting) {
        // Read through the getter, so this class does not depend on TaggedHolder.
        val listener = owner.javaClass.getMethod("getSecond").invoke(owner) as AudioRoutingListener? ?: return
        listener.onRoutedDeviceChanged(router.routedDevice)
    }
}
