/*
 * Item actions over a fragment that the shrinker merged into one class (ja.d_2); [kind] picks the body; the
 * argument is the tapped channel of the hidden and archived threads.
 * Kind 0 (tap): opens the channel's thread (the message thread screen with its channel_id, through the same
 * navigation action the user metadata screen uses).
 * Kind 1 (long press): restores the channel, taking it out of the hidden and archived threads: an archived (frozen)
 * one is unarchived, a hidden one shown again.
 */
package ja

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.chat.events.ActionToMessageThreadFragment
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel

class d_2(@JvmField val fragment: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        val channel = argument as Channel
        when (kind) {
            0 -> {
                (fragment as Fragment).findNavController().navigate(ActionToMessageThreadFragment(channel.cid))
            }
            1 -> {
                val client = ChatClient.instance().channel(channel.cid)
                if (channel.frozen) client.updatePartial(set = mapOf("frozen" to false)).enqueue() else client.show().enqueue()
            }
            else -> throw IllegalStateException("ja.d_2 has no body of kind $kind")
        }
        return Unit
    }
}
